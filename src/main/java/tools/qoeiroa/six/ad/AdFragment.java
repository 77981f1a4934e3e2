package tools.qoeiroa.six.ad;

import tools.qoeiroa.six.base.BaseFragment;

/** A tab page whose taps may show an interstitial (through its AdActivity) before their action. */
public abstract class AdFragment extends BaseFragment {

    /** The action of the last tap. */
    protected abstract void runScheduledAction();

    protected void dispatchClick() {
        ((AdActivity) requireActivity()).runAfterAd(this::runScheduledAction);
    }
}
