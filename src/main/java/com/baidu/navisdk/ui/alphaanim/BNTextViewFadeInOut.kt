/*
 * Cycles a list of texts through one text view, fading each new text in every mInterval
 * milliseconds while the view's window is visible, rotation is started and the screen is unlocked.
 * Contents set with setContents are kept even without a view; updateTextView binds the views and
 * replays the stored contents. Parent attach and detach register and unregister a screen-state
 * receiver. The three flags from these sources are combined in updateRunning, which schedules or
 * cancels mRotateTask on LiteWorker. Each tick advances mIndex and calls changeText, which starts
 * the fade-out. The fade-out's end starts the fade-in, and the fade-in's listener writes the text.
 */
package com.baidu.navisdk.ui.alphaanim

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import com.baidu.navisdk.ui.widget.BNVisibleListenTextView
import com.baidu.navisdk.util.common.NavLogger
import com.baidu.navisdk.util.worker.lite.LiteTask
import com.baidu.navisdk.util.worker.lite.LiteWorker

class BNTextViewFadeInOut(private val mContext: Context) {

    companion object {
        private const val TAG = "BNTextViewFadeInOut"
    }

    private var mTextView: BNVisibleListenTextView? = null
    private var mParentView: ViewGroup? = null
    private var mInit = false

    /**
     * mContentsFresh is true after the list is replaced and false after the first changeText, so a
     * new list's first text appears without a fade.
     */
    private val mContents = mutableListOf<CharSequence>()
    private var mContentsFresh = true
    private var mIndex = 0
    /**
     * Milliseconds between rotations; setContents replaces this default of 5000.
     */
    private var mInterval = 5000L
    private var mRunning = false

    /**
     * mStart is set by start/stop, mVisible comes from window visibility, and mScreenUnLocked
     * comes from screen broadcasts; updateRunning combines them.
     */
    private var mStart = false
    private var mVisible = false
    private var mScreenUnLocked = true

    private var mAnimationHelper: AlphaAnimationHelper? = null

    /**
     * The task schedules itself again after each run and stops scheduling once mRunning is false.
     * With three texts, mIndex goes 2 → 3, which wraps to 0.
     */
    private val mRotateTask by lazy {
        object : LiteTask("BNTextViewFadeInOut") {
            override fun run() {
                if (mRunning) {
                    mIndex++
                    if (mIndex >= mContents.size) {
                        mIndex = 0
                    }
                    changeText(true)
                    LiteWorker.schedule(this, mInterval)
                }
            }
        }
    }

    private val mVisibleListener by lazy {
        object : BNVisibleListenTextView.VisibleListener {
            override fun onVisibilityChanged(changedView: View, visibility: Int) {
                super.onVisibilityChanged(changedView, visibility)
            }

            /**
             * Only window visibility changes reach this class's onVisibilityChanged and so
             * mVisible; the view's own visibility callback is only passed to the default.
             */
            override fun onWindowVisibilityChanged(visibility: Int) {
                super.onWindowVisibilityChanged(visibility)
                onVisibilityChanged(visibility)
            }
        }
    }
    private val mAttachListener by lazy {
        object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                registerScreenReceiver()
            }

            override fun onViewDetachedFromWindow(v: View) {
                if (NavLogger.PRO_NAV.enabled) {
                    NavLogger.PRO_NAV.L(TAG, ":onViewDetachedFromWindow ")
                }
                unregisterScreenReceiver()
            }
        }
    }

    /**
     * Screen off stops rotation. User present resumes it with needAnim false, so the current text
     * is set without a fade.
     */
    private val mScreenReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (Intent.ACTION_SCREEN_OFF == action) {
                mScreenUnLocked = false
                refreshRunning()
            } else if (Intent.ACTION_USER_PRESENT == action) {
                mScreenUnLocked = true
                updateRunning(false)
            }
        }
    }

    private fun start() {
        mStart = true
        refreshRunning()
    }

    private fun stop() {
        mStart = false
        refreshRunning()
    }

    /**
     * init is true, so a resume caused by start or stop fades in the text unless the contents were
     * just replaced.
     */
    private fun refreshRunning() {
        updateRunning(true)
    }

    private fun onVisibilityChanged(visibility: Int) {
        mVisible = visibility == View.VISIBLE
        updateRunning(false)
    }

    /**
     * Only a change in the target state acts, so repeated calls with the same state never schedule
     * the task twice. A list replaced while rotation is stopped leaves mContentsFresh true, so
     * when rotation starts, changeText(false) shows the text at once.
     */
    private fun updateRunning(init: Boolean) {
        if (NavLogger.PRO_NAV.enabled) {
            NavLogger.PRO_NAV.L(TAG, "updateRunning: $init")
        }
        // rotation runs only while visible, started and the screen is unlocked
        val targetRunning = mVisible && mStart && mScreenUnLocked
        val needAnim = init && !mContentsFresh
        if (targetRunning != mRunning) {
            if (NavLogger.PRO_NAV.enabled) {
                NavLogger.PRO_NAV.L(TAG, "updateRunning running: $targetRunning")
            }
            mRunning = targetRunning
            if (mRunning) {
                changeText(needAnim)
                LiteWorker.schedule(mRotateTask, mInterval)
            } else {
                LiteWorker.cancel(mRotateTask)
            }
        }
    }

    /**
     * When a fade is wanted and the text differs, the text is not written here; the fade-out's end
     * starts the fade-in, whose listener writes currentText. Identical text or anim false writes
     * it directly.
     */
    private fun changeText(anim: Boolean) {
        if (NavLogger.PRO_NAV.enabled) {
            NavLogger.PRO_NAV.L(TAG, "changeText: $anim")
        }
        mAnimationHelper?.clearAnimations()
        val nextText = currentText()
        val changed = mTextView?.text != nextText
        if (anim && changed) {
            mAnimationHelper?.startHideAnimation()
        } else {
            setTextContent(nextText)
        }
        mContentsFresh = false
    }

    /**
     * The modulo keeps the lookup in range, and an empty list yields an empty string.
     */
    private fun currentText(): CharSequence {
        return if (mContents.isNotEmpty()) {
            mContents[mIndex % mContents.size]
        } else ""
    }

    private fun setTextContent(text: CharSequence) {
        if (NavLogger.PRO_NAV.enabled) {
            NavLogger.PRO_NAV.L(TAG, "setTextContent: $text")
        }
        mTextView?.text = text
    }

    /**
     * Runs once per bound pair of views, because mInit is reset by updateTextView and release. The
     * receiver is registered here if the parent is already attached, since a later attach callback
     * is the only other place that registers it.
     */
    private fun initViews() {
        if (!mInit && mTextView != null) {
            if (NavLogger.PRO_NAV.enabled) {
                NavLogger.PRO_NAV.L(TAG, "init: start")
            }
            mInit = true
            mParentView?.addOnAttachStateChangeListener(mAttachListener)
            if (mParentView?.isAttachedToWindow == true) {
                registerScreenReceiver()
            }
            mTextView?.setVisibleListener(mVisibleListener)
            if (mTextView != null && mAnimationHelper == null) {
                if (NavLogger.PRO_NAV.enabled) {
                    NavLogger.PRO_NAV.L(TAG, "init: create")
                }
                // The helper watches the parent, so detaching the parent clears the text view's
                // fade.
                mAnimationHelper = AlphaAnimationHelper(mParentView!!, mTextView!!)
                bindAnimationListeners()
                // Seeds mVisible from isShown so updateRunning has a value before any window
                // visibility callback arrives.
                mVisible = mTextView?.isShown.let { it == true }
            }
        }
    }

    /**
     * The text is swapped on fade-in start, when the view is fully transparent, and written again
     * at the fade-in's end.
     */
    private fun bindAnimationListeners() {
        mAnimationHelper?.apply {
            setShowListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    if (NavLogger.PRO_NAV.enabled) {
                        NavLogger.PRO_NAV.L(TAG, "textAnimationHelper show start")
                    }
                    setTextContent(currentText())
                }

                override fun onAnimationEnd(animation: Animation?) {
                    if (NavLogger.PRO_NAV.enabled) {
                        NavLogger.PRO_NAV.L(TAG, "textAnimationHelper show end")
                    }
                    setTextContent(currentText())
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

            })
            setHideListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    if (NavLogger.PRO_NAV.enabled) {
                        NavLogger.PRO_NAV.L(TAG, "textAnimationHelper hide start")
                    }
                }

                override fun onAnimationEnd(animation: Animation?) {
                    if (NavLogger.PRO_NAV.enabled) {
                        NavLogger.PRO_NAV.L(TAG, "textAnimationHelper hide end")
                    }
                    mAnimationHelper?.startShowAnimation()
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }

            })
        }
    }

    /**
     * Registering also calls start(), so a parent attach restarts rotation. RECEIVER_NOT_EXPORTED
     * is passed only from TIRAMISU on, where that flag exists.
     */
    private fun registerScreenReceiver() {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        filter.addAction(Intent.ACTION_USER_PRESENT)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mContext.registerReceiver(mScreenReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            mContext.registerReceiver(mScreenReceiver, filter)
        }
        start()
    }

    /**
     * Setting mVisible to false forces the target to false, so refreshRunning cancels the task;
     * mStart is left as it was. A failed unregister, such as for a receiver that was never
     * registered, is only logged.
     */
    private fun unregisterScreenReceiver() {
        mVisible = false
        try {
            mContext.unregisterReceiver(mScreenReceiver)
        } catch (e: Exception) {
            if (NavLogger.PRO_NAV.enabled) {
                NavLogger.PRO_NAV.L(TAG, "receiver not registed: error = ${e.message}")
            }
        }
        refreshRunning()
    }

    /**
     * Rotation is stopped before the list changes, so the task never reads a half-filled list.
     * With no view bound, the method returns after storing the list. A single text, or an empty
     * list giving an empty string, is written directly; two or more texts trigger initViews and
     * start.
     */
    private fun updateContents(contents: List<CharSequence>, interval: Long) {
        stop()
        mInterval = interval
        mAnimationHelper?.clearAnimations()
        mContentsFresh = true
        mContents.clear()
        mContents.addAll(contents)
        mIndex = 0
        if (mTextView == null) {
            if (NavLogger.PRO_NAV.enabled) {
                NavLogger.PRO_NAV.L(TAG, "updateContents: mTextView == null")
            }
            return
        }
        if (mContents.size > 1) {
            initViews()
            start()
        } else {
            mTextView?.text = currentText()
        }
    }

    /**
     * The same pair of views is ignored. Otherwise the old views are unbound in the same steps as
     * release(), and the stored contents are replayed on the new views.
     */
    fun updateTextView(parentView: ViewGroup, textView: BNVisibleListenTextView) {
        if (parentView == mParentView && textView == mTextView) {
            if (NavLogger.PRO_NAV.enabled) {
                NavLogger.PRO_NAV.L(TAG, "updateTextView: parentView or textView not change")
            }
        } else {
            if (NavLogger.PRO_NAV.enabled) {
                NavLogger.PRO_NAV.L(TAG, "updateTextView: parentView or textView change")
            }
            stop()
            mInit = false
            mTextView?.setVisibleListener(null)
            if (mParentView?.isAttachedToWindow == true) {
                unregisterScreenReceiver()
            }
            mParentView?.removeOnAttachStateChangeListener(mAttachListener)
            mAnimationHelper?.release()
            mAnimationHelper = null
            mParentView = parentView
            mTextView = textView
            if (mContents.isNotEmpty()) {
                // pass a copy, updateContents clears mContents before refilling it
                updateContents(mContents.toList(), mInterval)
            }
        }
    }

    /**
     * List equality compares element by element, so an equal list is ignored even when the
     * interval differs.
     */
    fun setContents(contents: List<CharSequence>, interval: Long) {
        if (mContents == contents) {
            if (NavLogger.PRO_NAV.enabled) {
                NavLogger.PRO_NAV.L(TAG, "updateContents: contents is equals")
            }
        } else {
            updateContents(contents, interval)
        }
    }

    /**
     * The contents and interval are kept, so a later updateTextView shows them again.
     */
    fun release() {
        stop()
        mInit = false
        mTextView?.setVisibleListener(null)
        if (mParentView?.isAttachedToWindow == true) {
            unregisterScreenReceiver()
        }
        mParentView?.removeOnAttachStateChangeListener(mAttachListener)
        mAnimationHelper?.release()
        mAnimationHelper = null
        mParentView = null
        mTextView = null
    }

}
