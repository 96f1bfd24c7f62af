/*
 * Checks that parse capitalises the name and reads a bracketed whole amount with its unit, whether
 * or not a space comes before the unit.
 */
package app.diet.view

import org.junit.Assert.assertEquals
import org.junit.Test

class ProductInfoParserTest {
    @Test
    fun amountsWithUnitsKeepTheirWholeNumber() {
        assertEquals(ProductInfoParser.ProductInfo("Milk", 250.0, "ml"), ProductInfoParser.parse("milk (250ml)"))
        assertEquals(ProductInfoParser.ProductInfo("Rice", 200.0, "gr"), ProductInfoParser.parse("rice (200 gr)"))
    }
}
