/*
 * Maps a CynoVo to its title string as a plain function object.
 */
package app.diet.view

import app.model2.CynoVo

object CynoVoNameSelector : (CynoVo) -> String {
    override fun invoke(item: CynoVo) = item.title
}
