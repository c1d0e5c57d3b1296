/*
 * Adds animation helpers to any View: an alpha fade-in, a circular reveal that shows or hides it,
 * and one-line wrappers that play animation resources. The reveal helpers defer their work with
 * post so the view's width and height are set, center the circle on the view's midpoint, and call
 * the given listener once the animation ends. The resource wrappers load the animation through the
 * application context and start it on the view. Of these wrappers, only upViewAnimation changes
 * visibility.
 */
package com.cylatec.vts

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.AnimationUtils

/**
 * Starts fully transparent but visible, then fades to opaque over time milliseconds; passing a
 * null listener removes any listener left on the view's reused animator.
 */
fun View.crossFade(time: Long = 500L) {
    this.alpha = 0f
    this.visibility = View.VISIBLE
    this.animate()
        .alpha(1f)
        .setDuration(time)
        .setListener(null)
}

fun View.revealShow(time: Long = 500L, listener: () -> Unit) {
    this.post {
        val cx = width / 2
        val cy = height / 2
        // The radius reaches from the center to a corner, so the circle covers the whole view; for
        // example, a 200 by 100 view gives cx 100, cy 50 and a radius of about 111.8.
        val finalRadius = Math.hypot(cx.toDouble(), cy.toDouble()).toFloat()
        val anim = ViewAnimationUtils.createCircularReveal(this, cx, cy, 0f, finalRadius)
        this.visibility = View.VISIBLE
        anim.duration = time
        anim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Only the end callback is used; Animator also calls onAnimationEnd after a
                // cancel, so the listener runs then too.
                listener()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })
        anim.start()
    }
}

fun View.revealHide(listener: () -> Unit) {
    this.post {
        val cx = width / 2
        val cy = height / 2
        val initialRadius = Math.hypot(cx.toDouble(), cy.toDouble()).toFloat()
        // Shrinks from the corner radius to zero, the reverse of revealShow; no duration is set
        // here, so the animator's default is used.
        val anim = ViewAnimationUtils.createCircularReveal(this, cx, cy, initialRadius, 0f)
        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Hidden only once the shrink finishes, as INVISIBLE, so the view keeps its layout
                // space; the listener runs after that.
                this@revealHide.visibility = View.INVISIBLE
                listener()
            }
        })
        anim.start()
    }
}

fun View.upViewAnimation(context: Context) {
    // Made visible first so the view can be seen during the animation; the other wrappers leave
    // visibility to the caller.
    this.visibility = View.VISIBLE
    this.startAnimation(AnimationUtils.loadAnimation(context.applicationContext, R.anim.upanim_100))
}

fun View.downViewHide(context: Context) {
    this.startAnimation(AnimationUtils.loadAnimation(context.applicationContext, R.anim.d))
}

fun View.upViewHide(context: Context) {
    this.startAnimation(AnimationUtils.loadAnimation(context.applicationContext, R.anim.u))
}

fun View.upView(context: Context) {
    this.startAnimation(AnimationUtils.loadAnimation(context.applicationContext, R.anim.slideup))
}

fun View.downViewHide1(context: Context) {
    this.startAnimation(AnimationUtils.loadAnimation(context.applicationContext, R.anim.d1))
}

fun View.downViewZero(context: Context) {
    this.startAnimation(AnimationUtils.loadAnimation(context.applicationContext, R.anim.downzero))
}

fun View.blink(context: Context) {
    this.startAnimation(AnimationUtils.loadAnimation(context.applicationContext, R.anim.blink))
}

fun View.fadeOut(context: Context) {
    this.startAnimation(AnimationUtils.loadAnimation(context.applicationContext, R.anim.fab_close))
}

fun View.fadeIn(context: Context) {
    this.startAnimation(AnimationUtils.loadAnimation(context.applicationContext, R.anim.fab_open))
}



fun View.upViewHide1(context: Context) {
    this.startAnimation(AnimationUtils.loadAnimation(context.applicationContext, R.anim.u1))
}
