/*
 * Runs a five-page voice-command tour and only lets the user into VoiceCommand once the microphone
 * and screen-overlay permissions are sorted out. onCreate builds the slide data, with the first
 * active asset's name inside two descriptions, and attaches TourPagerAdapter to a ViewPager. A
 * page-change listener keeps the indicator and the start button in step with the selected page.
 * The last page shows permission rows that request RECORD_AUDIO or open overlay settings, and
 * onResume rebuilds every page so these rows show the current grant state. The start button calls
 * proceedIfPermitted, which either launches VoiceCommand or offers to enable overlays or skip the
 * chat head.
 */
package com.cylatec.vts

import MYView.TView
import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.common.PrefsManager
import app.db.AssetCache
import ui.ViewVisibility
import com.rd.PageIndicatorView
import permission.PermissionCallback
import permission.PermissionRequest
import com.rd.animation.type.AnimationType

class VoiceCommandTour : BaseActivity()
{
    /**
     * Slide data in page order, read by position in the adapter; code elsewhere hard-codes
     * positions 3 and 4 and an indicator count of 5, so reordering or adding slides means updating
     * all of those.
     */
    private val slides = ArrayList<VoicetourPojo>()
    /**
     * Starts as a callback that ignores both grant and denial.
     */
    private var permissionCallback: PermissionCallback = NoOpPermissionCallback()

    /**
     * Assigned in onCreate, so it stays null until then and is dereferenced with !! there.
     */
    private var dataStore: AssetCache? = null
 
    companion object
    {
        // Opens the system page where this package can be allowed to draw over other apps (request
        // code 0), then closes the dialog; when the user comes back, onResume rebuilds the pages
        // so the overlay row reflects the new state.
        private fun openOverlaySettings(tour: VoiceCommandTour, dialog: AlertDialog, v: View)
        {
            tour.startActivityForResult(
                Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION, android.net.Uri.parse(
                        "package:" + tour.packageName
                    )
                ), 0
            )
            dialog.dismiss()
        }

        // The "not now" path from the overlay dialog: marks the tour as done but turns the chat
        // head off, opens VoiceCommand and finishes so Back does not return to the tour.
        private fun completeTour(tour: VoiceCommandTour, dialog: AlertDialog, v: View)
        {
            tour.session.putBoolean("is_voicetour", true)
            tour.session.putBoolean(
                "ischathead",
                false
            )
            dialog.dismiss()
            tour.startActivity(
                Intent(
                    tour.activity,
                    VoiceCommand::class.java
                )
            )
            tour.finish()
        }

        // Hands the start button tap to the permission check.
        private fun onStartButtonClicked(tour: VoiceCommandTour, v: View)
        {
            tour.proceedIfPermitted()
        }
    }
    
    private fun hasAudioPermission(): Boolean
    {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Shown only when audio is granted but overlays are not; Enable leads to overlay settings and
     * leaves the tour open, Not now finishes the tour without the chat head.
     */
    private fun showOverlayPermissionDialog()
    {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
        val view    = View.inflate(activity, R.layout.dialog_chathead, null)
        builder.setView(view)
        val btnEnable   = view.findViewById<TView>(R.id.btnEnable)
        val btnNotnow   = view.findViewById<TView>(R.id.btnNotnow)
        val descView    = view.findViewById<TView>(R.id.desc)
        val dialog      = builder.create()
        dialog.show()

        val tour = this

        btnEnable.setOnClickListener{ openOverlaySettings(tour,dialog,it) }
        btnNotnow.setOnClickListener {completeTour(tour,dialog,it)}
        builder.setCancelable(true)
    }

     /**
      * Three outcomes: both permissions finish the tour with the chat head on; audio alone shows
      * the overlay dialog; without audio nothing happens, and the start button stays gray as the
      * hint.
      */
     fun proceedIfPermitted()
    {
        if (hasAudioPermission() && Settings.canDrawOverlays(activity))
        {
            session.putBoolean("is_voicetour", true)
            session.putBoolean("ischathead", true)
            startActivity(
                Intent(
                    activity,
                    VoiceCommand::class.java
                )
            )
            finish()
        }
        else if (hasAudioPermission())
        {
            // Audio is granted but the overlay permission is still missing
            showOverlayPermissionDialog()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_voicecommands_tour)

        // activity and session must be set before anything below uses them, including the pager
        // adapter and the click handlers.
        activity            = this
        // Needs at least one active asset, because the first asset's name is read into slides 2
        // and 3.
        session             = PrefsManager.getInstance(activity)
        dataStore           = AssetCache.getInstance(activity)

        val assets          = dataStore!!.getActiveAssets()
        val vehicleName     = assets[0].assetName

        slides.add(
            VoicetourPojo(
                R.drawable.img_voicetour_1,
                R.drawable.img_voicetour_text1,
                "Control your app with voice commands",
                "Quick access of application",
                R.color.voicetour1
            )
        )

        // For an asset named Truck 7 this gives 'Where is Truck 7', quotes included, shown as the
        // slide's lower text.
        val locationDesc="'Where is "+vehicleName+"'"
        slides.add(
            VoicetourPojo(
                R.drawable.img_voicetour_2,
                R.drawable.img_voicetour_text2,
                "Get current location of vehicle",
                locationDesc,
                R.color.voicetour2
            )
        )

        val liveTrackingDesc="'Live tracking of "+vehicleName+"'"
        slides.add(
            VoicetourPojo(
                R.drawable.img_voicetour_3,
                R.drawable.img_voicetour_text3,
                "Get live tracking of vehicle",
                liveTrackingDesc,
                R.color.voicetour3
            )
        )


        // Position 3 has empty texts; the adapter enlarges its centre image to 900 by 1200 px
        // instead.
        slides.add(
            VoicetourPojo(
                R.drawable.img_voicetour_5,
                R.drawable.img_voicetour_text5,
                "",
                "",
                R.color.voicetour5
            )
        )

        // Position 4 is the permissions page, where the adapter shows the permission rows and the
        // start button appears.
        slides.add(
            VoicetourPojo(
                R.drawable.img_voicetour_4,
                R.drawable.img_voicetour_text4,
                 "",
                "Allow Permissions",
                R.color.voicetour4
            )
        )

        val viewPager: ViewPager = findViewById(R.id.pager)
        // activity was set to this above, so the cast always succeeds.
        viewPager.adapter = TourPagerAdapter(activity as VoiceCommandTour, slides)

        val pageIndicatorView: PageIndicatorView = findViewById(R.id.indicator)
        pageIndicatorView.setAnimationType(AnimationType.WORM)
        // Hard-coded to match the five slides added above.
        pageIndicatorView.setCount(5)

        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener
        {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int)
            {

            }

            // The button colour reflects only the audio grant: black when RECORD_AUDIO is granted,
            // gray otherwise, even if overlays are still missing.
            override fun onPageSelected(position: Int)
            {
                // The start button is only shown on the last (permissions) page
                if(position==4)
                {
                    ViewVisibility.show(findViewById(R.id.btnStart))
                    if(hasAudioPermission())
                    {
                        findViewById<TView>(R.id.btnStart)
                            .setTextColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.black
                                )
                            )
                    }
                    else
                    {
                        findViewById<TView>(R.id.btnStart)
                            .setTextColor(
                                ContextCompat.getColor(
                                    activity,
                                    R.color.gray_circle
                                )
                            )
                    }
                }
                else
                {
                    ViewVisibility.hide(findViewById(R.id.btnStart))
                }
                pageIndicatorView.setSelection(position)
            }

            override fun onPageScrollStateChanged(state: Int)
            {

            }
        })

        val tour = this
        // Attached once here; whether the tap leads anywhere is decided at click time by
        // proceedIfPermitted.
        findViewById<TView>(R.id.btnStart).setOnClickListener {
            onStartButtonClicked(tour, it)
        }
    }


    override fun onResume()
    {
        super.onResume()

        // Together with getItemPosition returning POSITION_NONE, this makes the ViewPager destroy
        // and re-create each page, so the permission ticks are re-read after the user returns from
        // settings.
        val pagerAdapter = findViewById<ViewPager>(R.id.pager).adapter
        pagerAdapter!!.notifyDataSetChanged()
    }

    /**
     * Builds each tour page from its slide and, on the last page, wires the permission rows back
     * to the activity.
     */
    class TourPagerAdapter(private val tour: VoiceCommandTour,private val slides: ArrayList<VoicetourPojo>) : PagerAdapter()
    {
        /**
         * When audio is granted, this darkens the start button straight away; the audio row's tick
         * only changes once the pages are rebuilt.
         */
        private var permissionCallback: PermissionCallback =
            object :
                PermissionCallback
            {
                override fun onGranted()
                {
                    tour.findViewById<TView>(R.id.btnStart)
                        .setTextColor(
                            ContextCompat.getColor(
                                tour,
                                R.color.black
                            )
                        )
                }

                override fun onDenied(deniedPermissions: ArrayList<String>)
                {
                }
            }

        override fun getCount(): Int
        {
            return slides.size
        }

        override fun isViewFromObject(view: View, item: Any): Boolean
        {
            // instantiateItem returns the inflated page itself as its key, so identity comparison
            // is enough here.
            return view === item
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any
        {
            val inflater    = LayoutInflater.from(tour)
            // Inflated with its parent only for layout params, then added by hand as PagerAdapter
            // requires.
            val layout      = inflater.inflate(R.layout.item_voicecommand_tour, container, false) as ViewGroup
            container.addView(layout)

            val textUp      = layout.findViewById<TView>(R.id.tvVoicetour)
            val text        = layout.findViewById<TView>(R.id.tvVoicetour2)

            val imageHeader = layout.findViewById<ImageView>(R.id.imgVoicetourHeader)
            val imageCenter = layout.findViewById<ImageView>(R.id.imgVoicetourCentre)
            val itemLayout  = layout.findViewById<RelativeLayout>(R.id.itemlayout)

            textUp.text= slides[position].title
            text.text = slides[position].textup
            imageHeader.setImageDrawable(ContextCompat.getDrawable(tour, slides[position].img1))
            imageCenter.setImageDrawable(ContextCompat.getDrawable(tour, slides[position].img2))
            // Slide 3 carries only images, so its centre image gets a fixed larger size.
            if(position==3)
            {
                imageCenter.layoutParams.height=1200
                imageCenter.layoutParams.width=900
            }
            textUp.upViewAnimation(tour)
            text.upViewAnimation(tour)
            imageHeader.upViewAnimation(tour)
            imageCenter.upViewAnimation(tour)

            itemLayout.setBackgroundColor(ContextCompat.getColor(tour, slides[position].backgroundColor))
            val imgAudioPerm        = layout.findViewById<AppCompatImageView>(R.id.imgAudioPerm)
            val imgScreenOverPerm   = layout.findViewById<AppCompatImageView>(R.id.imgScreenOverPerm)
            val layPermissions      = layout.findViewById<RelativeLayout>(R.id.layPermissions)
            val layAudioPerm        = layout.findViewById<RelativeLayout>(R.id.layAudioPerm)
            val layScreenOverlayPerm= layout.findViewById<RelativeLayout>(R.id.layScreenOverlayPerm)
            // On the last page a granted permission's row is disabled, so its click handler no
            // longer fires, and its icon is swapped for a tick; the overlay row is explicitly
            // shown only while that grant is missing.
            if(position==4)
            {
                ViewVisibility.show(layPermissions)
                if(tour.hasAudioPermission())
                {
                    layAudioPerm.isEnabled = false
                    imgAudioPerm.setImageResource(R.drawable.ic_ok)
                }
                if(Settings.canDrawOverlays(tour))
                {
                    layScreenOverlayPerm.isEnabled = false
                    imgScreenOverPerm.setImageResource(R.drawable.ic_ok)
                }
                else
                {
                    ViewVisibility.show(layScreenOverlayPerm)
                }
            }
            else
            {
                ViewVisibility.hide(layPermissions)
            }

            // Listeners are set on every page, but the rows can only be reached on the last page
            // because layPermissions is hidden elsewhere.
            layAudioPerm.setOnClickListener {
                requestAudioPermission()
            }
            layScreenOverlayPerm.setOnClickListener {
                tour.startActivityForResult(
                    Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION, android.net.Uri.parse(
                            "package:" + tour.packageName
                        )
                    ), 0
                )
            }
            return layout
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any)
        {
            // Relies on the page layout's root being a RelativeLayout, since the key passed in is
            // that inflated root.
            container.removeView(item as RelativeLayout)
        }
        override fun getItemPosition(item: Any): Int
        {
            // Reporting every page as changed is what makes notifyDataSetChanged in onResume
            // rebuild all pages.
            return POSITION_NONE
        }
        /**
         * Requests RECORD_AUDIO through the permission library, which reports back through
         * permissionCallback and shows the given message on denial.
         */
        fun requestAudioPermission()
        {
            PermissionRequest.with(tour)
                .setCallback(permissionCallback)
                .setDeniedMessage("If you reject permission,you can not use this service")
                .setPermissions(Manifest.permission.RECORD_AUDIO)
                .check()
        }
    }

    /**
     * Ignores both results; used as the activity's default callback.
     */
    private class NoOpPermissionCallback : PermissionCallback {
        override fun onDenied(deniedPermissions: ArrayList<String>) = Unit
        override fun onGranted() = Unit
    }
}
