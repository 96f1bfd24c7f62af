/*
 * Collects a fragment transaction's ops and settings in FragmentTransaction's own fields, then on
 * any of the four commit calls copies them into a fresh BackStackRecord bound to the same manager
 * and commits that record. The one-letter methods forward to the standard builders: h sets
 * animations, e adds an op, f and g replace, p hides, c adds to the back stack and d commits.
 */
package androidx.fragment.app;

/**
 * The fragment library's back-stack record under its short name. The ops go through
 * FragmentTransaction's own members; a commit hands them to a real BackStackRecord.
 */
public class a_2 extends FragmentTransaction {
    private final FragmentManager manager;

    public a_2(FragmentManager manager) {
        // The manager's fragment factory and, when it has a host, the host's class loader are what
        // g's class-based replace needs to create a fragment; with no host the loader is null.
        super(manager.getFragmentFactory(),
                manager.getHost() != null ? manager.getHost().getContext().getClassLoader() : null);
        this.manager = manager;
    }

    @Override
    void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        super.doAddOp(containerViewId, fragment, tag, opcmd);
        // Each added fragment is pointed at this manager as soon as its op is recorded.
        fragment.mFragmentManager = manager;
    }

    public FragmentTransaction h(int enter, int exit) {
        return setCustomAnimations(enter, exit);
    }

    public void e(int containerViewId, Fragment fragment, String tag, int opcmd) {
        doAddOp(containerViewId, fragment, tag, opcmd);
    }

    public FragmentTransaction f(int containerViewId, Fragment fragment, String tag) {
        return replace(containerViewId, fragment, tag);
    }

    public FragmentTransaction g(int containerViewId, Class<? extends Fragment> fragmentClass, android.os.Bundle args, String tag) {
        return replace(containerViewId, fragmentClass, args, tag);
    }

    public FragmentTransaction p(Fragment fragment) {
        return hide(fragment);
    }

    public FragmentTransaction c(String name) {
        return addToBackStack(name);
    }

    public int d() {
        return commit();
    }

    /**
     * Copies the ops list and the animation, transition, back-stack, breadcrumb, shared-element,
     * reordering and commit-runnable fields; each call builds a new record from the fields as they
     * stand at that moment.
     */
    private BackStackRecord record() {
        BackStackRecord record = new BackStackRecord(manager);
        record.mOps.addAll(mOps);
        record.mEnterAnim = mEnterAnim;
        record.mExitAnim = mExitAnim;
        record.mPopEnterAnim = mPopEnterAnim;
        record.mPopExitAnim = mPopExitAnim;
        record.mTransition = mTransition;
        record.mAddToBackStack = mAddToBackStack;
        record.mAllowAddToBackStack = mAllowAddToBackStack;
        record.mName = mName;
        record.mBreadCrumbTitleRes = mBreadCrumbTitleRes;
        record.mBreadCrumbTitleText = mBreadCrumbTitleText;
        record.mBreadCrumbShortTitleRes = mBreadCrumbShortTitleRes;
        record.mBreadCrumbShortTitleText = mBreadCrumbShortTitleText;
        record.mSharedElementSourceNames = mSharedElementSourceNames;
        record.mSharedElementTargetNames = mSharedElementTargetNames;
        record.mReorderingAllowed = mReorderingAllowed;
        record.mCommitRunnables = mCommitRunnables;
        return record;
    }

    @Override
    public int commit() {
        return record().commit();
    }

    @Override
    public int commitAllowingStateLoss() {
        return record().commitAllowingStateLoss();
    }

    @Override
    public void commitNow() {
        record().commitNow();
    }

    @Override
    public void commitNowAllowingStateLoss() {
        record().commitNowAllowingStateLoss();
    }
}
