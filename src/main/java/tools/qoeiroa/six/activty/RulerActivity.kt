/*
 * Shows a ruler screen inside an ad-hosting activity. initView disables swipe-back, makes the back
 * button finish the screen, and passes the ad container frame to setContentFrame. Views are
 * fetched through an id-keyed cache that is created on first use.
 */
package tools.qoeiroa.six.activty

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.arch.SwipeBackLayout
import tools.qoeiroa.six.R
import tools.qoeiroa.six.ViewIds
import tools.qoeiroa.six.ad.AdActivity

class RulerActivity : AdActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_ruler
    }

    override fun initView() {
        // The ruler needs horizontal drags, so swipe-back is turned off when present
        if (findViewById<View>(android.R.id.content).let { view ->
                view as? ViewGroup
            }?.getChildAt(0) is SwipeBackLayout) {
            val layout = findViewById<View>(android.R.id.content).let { view ->
                view as? ViewGroup
            }?.getChildAt(0) as SwipeBackLayout
            layout.setEnableSwipeBack(false)
        }

        // The non-null cast throws if the lookup returns null or a different view type.
        val actionGoToBack = getCachedView(ViewIds.actionGoToBack) as QMUIAlphaImageButton
        actionGoToBack.setOnClickListener {
            finish()
        }

        setContentFrame(getCachedView(ViewIds.adContainer) as FrameLayout)
    }

    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    private var viewCache: HashMap<Int, View>? = null

    fun getCachedView(id: Int): View? {
        if (viewCache == null) viewCache = HashMap()
        // The first request for an id runs findViewById and stores the result, so later requests
        // for that id skip the search.
        return viewCache!!.getOrPut(id) { findViewById(id) }
    }
}
