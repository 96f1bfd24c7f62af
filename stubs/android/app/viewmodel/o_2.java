// Stands in for Firebase Remote Config's (not served) activate step: once both caches are read, the fetched
// config becomes the activated one; the result says whether anything was activated.
package app.viewmodel;

import app.tasks.ListItem;

import n8.a_2;
import n8.i_2;
import n8.l_2;

public final class o_2 implements a_2 {
    private final wb.c_2 config;
    private final i_2 fetched;
    private final i_2 activated;

    public o_2(wb.c_2 config, i_2 fetched, i_2 activated) {
        this.config = config;
        this.fetched = fetched;
        this.activated = activated;
    }

    @Override
    public Object k(i_2 task) {
        if (!fetched.n() || fetched.j() == null) {
            return l_2.e(false);
        }
        return config.d.fetch((ListItem) fetched.j()).h(config.b, done -> l_2.e(done.n()));
    }
}
