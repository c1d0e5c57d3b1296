/*
 * Runs a top-docked voice assistant screen. It listens once on open and again on each mic tap,
 * strips filler words from the recognised phrase, and routes it through FuzzySearch scoring with a
 * cut-off of 80 to one of three outcomes: a travel-time estimate from a vehicle's position, a
 * spoken address for a vehicle, or a report or tracking screen opened for the best-matching
 * vehicle. Before command matching, a weekday, "yesterday" or "today" in the phrase sets
 * selectedDate and the dateOverride, yesterdaySelected and lastWeekSelected flags, which
 * getReportDate and currentDateTimeDate read later. Replies go through one TextToSpeech instance
 * whose completion listener either hides the result bottom sheet after three seconds or, after a
 * goodbye command, closes the task. The chat head service is stopped while this screen is resumed
 * and may be restarted when it stops.
 */
package com.cylatec.vts

import MYView.TView
import AldeRia.SetAlertResponse
import AldeRia.VoiceCommandsPojo
import AldeRia.commands as voiceCommands
import AldeRia.estimateCommands as estimatePhrases
import AldeRia.address
import app.asset.AssetInfo
import app.asset.LiveLocation
import app.common.DateUtils
import app.common.NetworkChecker
import app.common.PrefsManager
import app.common.ProgressDialogHelper
import app.db.AssetCache
import app.util.AppUtils
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cylatec.vts.XSSecureReports.LiveTracking.VehicleLiveTrackingActivity
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import fragments.HomeVehicle.VehicleUpdateService
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import pl.droidsonroids.gif.GifImageView
import retrofit.Callback
import retrofit.RetrofitError
import retrofit.client.Response
import java.net.URL
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import ui.Match
import app.ui.styles.ViewIds
import me.xdrop.fuzzywuzzy.FuzzySearch

class VoiceCommand : Activity() {

    /**
     * Filled lazily by findCachedView, keyed by view id; only ids that resolved to a view are
     * stored.
     */
    private val viewCache = mutableMapOf<Int, View>()




    /**
     * Called from the TextToSpeech init callback in initTextToSpeech. It sets the voice locale,
     * lowers pitch and rate to 0.9, and attaches the listener that reacts when an utterance
     * finishes.
     */
    private fun setupTts(
        command: VoiceCommand,
        locale: Locale,
        status: Int
    ) {
        command.tts?.language = locale
        command.tts?.setPitch(0.9f)
        command.tts?.setSpeechRate(0.9f)

        command.tts?.setOnUtteranceProgressListener(
            TtsProgressListener(command)
        )
    }
    /**
     * Its onDone decides what happens after each spoken reply: the whole task closes if a goodbye
     * was requested, otherwise the bottom sheet is hidden later.
     */
    private class TtsProgressListener(
        private val command: VoiceCommand
    ) : UtteranceProgressListener() {

        override fun onStart(utteranceId: String) {}

        override fun onDone(utteranceId: String) {
            // finishRequested is set only by the FINISH branch of executeCommand, so
            // finishAffinity runs after the goodbye line has been fully spoken.
            if (command.finishRequested) {
                command.finishAffinity()
            } else {
                // Handler() binds to the Looper of the thread that creates it, so creating it
                // inside runOnUiThread puts the 3-second hide on the main thread, where the bottom
                // sheet state is changed.
                command.runOnUiThread {
                    delayedHide(command)
                }
            }
        }

        override fun onError(utteranceId: String) {}

        private fun delayedHide(command: VoiceCommand) {
            Handler().postDelayed({
                collapse(command)
            }, 3000)
        }

        private fun collapse(command: VoiceCommand) {
            command.bsBehavior.state =
                BottomSheetBehavior.STATE_HIDDEN
        }
    }
    private var dbHelper: AssetCache? = null
    private var tts: TextToSpeech?= null
    private var locationHelper: ProgressDialogHelper?= null
    /**
     * Set true by onResults and back to false 1.5 s after end of speech; read through
     * getDistanceState to decide whether the shown transcript is cleared.
     */
    private var listening = false
    /**
     * If any of these three flags is set, getReportDate and currentDateTimeDate return
     * selectedDate instead of their default date.
     */
    private var dateOverride=false
    private var yesterdaySelected=false
    private var lastWeekSelected=false
    private var connectionChecker: NetworkChecker?= null
    private lateinit var bsBehavior: BottomSheetBehavior<RelativeLayout>
    private var prefs: PrefsManager?= null
    /**
     * Read from the FROM_WIDGET extra; when true, onStop does not restart the chat head.
     */
    private var fromWidget = false
    private var finishRequested = false
    private val mDataVehicle = ArrayList<AssetInfo>()
    private val estimateCommands = ArrayList<LiveLocation>()
    private val commandsPojo= VoiceCommandsPojo()
    /**
     * The spoken place used as the distance-matrix destination; onResults assigns it just before
     * calling getEstimateTime.
     */
    private var currentLocation:String=""
    private var recognizer: SpeechRecognizer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Places the window at the top of the screen with no background dimming; setLayout then
        // gives it full width and content height.
        val params = window.attributes
        params.gravity = Gravity.TOP
        params.dimAmount = 0f
        params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        setContentView(R.layout.activity_voice)
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        connectionChecker = NetworkChecker(activityContext)
        // Without a network the screen closes at once, and the return skips all remaining setup.
        if (!connectionChecker!!.isNetworkConnected()) {
            Toast.makeText(activityContext, "No Internet Connection", Toast.LENGTH_SHORT).show()
            finish()
            return
        }

        dbHelper = AssetCache.getInstance(activityContext)
        // With no cached assets there is nothing to match names against, so the splash screen is
        // opened instead.
        if (dbHelper!!.getAssetCount() <= 0) {
            startActivity(Intent(activityContext, SplashActivity::class.java))
            finish()
            return
        }

        prefs = PrefsManager.getInstance(activityContext)

        // getBoolean returns false for a missing key, so fromWidget stays false unless the
        // launcher set the extra.
        intent.extras?.let { bundle ->
            fromWidget = bundle.getBoolean("FROM_WIDGET")
        }


        // The request does not block, and setup continues below. A denial finishes the
        // activity, while a grant recreates it so onCreate runs again.
        if (!hasAudioPermission()) {
            requestAudioPermission()
        }


        checkAccountUpdate()

        // Starts VehicleUpdateService only when AppUtils reports it is not already running.
        if (!AppUtils.isServiceRunning(activityContext, VehicleUpdateService::class.java)) {
            activityContext.startService(
                Intent(activityContext, VehicleUpdateService::class.java)
            )
        }

        locationHelper = ProgressDialogHelper(activityContext)



        mDataVehicle.clear()
        // mDataVehicle is the candidate list for every asset-name match in onResults and
        // executeCommand.
        mDataVehicle.addAll(dbHelper!!.getActiveAssets())
        estimateCommands.clear()
        estimateCommands.addAll(dbHelper!!.getLiveStatuses())




        // voice to text
        val speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this)
        recognizer = speechRecognizer
        // Free-form model in the device's default language, so any phrase is returned as text
        // rather than being limited to a grammar.
        val mSpeechRecognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault())
        }

        // Listening begins as soon as the screen opens, with no tap needed.
        speechRecognizer.startListening(mSpeechRecognizerIntent)

        speechRecognizer.setRecognitionListener(object:RecognitionListener {
            // Clears the previous transcript when a new listening session is ready.
            override fun onReadyForSpeech(params: Bundle) {
                (findCachedView(ViewIds.tvSpokenText) as TView).setText("")
            }

            override fun onBeginningOfSpeech() {
                if ((findCachedView(ViewIds.gifListening) as GifImageView).visibility==View.GONE){
                    (findCachedView(ViewIds.gifListening) as GifImageView).visibility=View.VISIBLE
                }
            }

            override fun onRmsChanged(rmsdB: Float) {

            }

            override fun onBufferReceived(buffer: ByteArray) {

            }

            override fun onEndOfSpeech() {
                if ((findCachedView(ViewIds.gifListening) as GifImageView).visibility==View.VISIBLE){
                    (findCachedView(ViewIds.gifListening) as GifImageView).visibility=View.GONE
                }

                val handler = Handler()
                handler.postDelayed(Runnable {
                    if (!getDistanceState()){
                        (findCachedView(ViewIds.tvSpokenText) as TView).setText("")
                    }
                    setListening(false)
                }, 1500)
            }

            override fun onError(error: Int) {
            }

            override fun onResults(results: Bundle) {

                // Only the first entry, the recognizer's most confident transcript, is used below.
                val data = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)

                data!!.let {

                    val text=findCachedView(ViewIds.tvSpokenText) as TView
                    text.setText(it[0])
                    setListening(true)
                    // Removes the listed filler words, matched case-insensitively as whole words
                    // together with the spaces after them; for example "where is the truck"
                    // becomes "where truck".
                    val matcher = Pattern.compile("\\b(?:of|it|a|is|an|at|off|the|from|on|and)\\b\\s*", Pattern.CASE_INSENSITIVE).matcher(it[0])
                    var processedText=matcher.replaceAll("")
                    processedText=processedText.lowercase(Locale.getDefault())

                    //estimation command fxn
                    val isCommandTypeEstimate=FuzzySearch.extractTop(processedText, estimatePhrases,1)
                    if (!isCommandTypeEstimate.isEmpty() && isCommandTypeEstimate[0].score>80){
                        val estiCommand=isCommandTypeEstimate[0].string

                        //extract main word
                        val words=processedText.replace(estiCommand, "", true).trim().split(" ")
                        // An asset and a place are both needed, so fewer than two leftover words
                        // cannot be paired.
                        if (words.size<2){
                            Toast.makeText(activityContext,"No result found",Toast.LENGTH_SHORT).show()

                        }
                        else{
                            val percentages=ArrayList<Int>()
                            for (i in mDataVehicle.indices){

                                val percent=FuzzySearch.partialRatio(words[0].trim(),mDataVehicle[i].assetName.lowercase(
                                    Locale.getDefault()))

                                percentages.add(percent)
                            }

                            //get highest match index
                            val index = percentages.indexOf(percentages.max())

                            // If the first word names an asset (score 80 or more), the second word
                            // is the place; otherwise the roles are tried the other way round
                            // below.
                            if (percentages.max()>=80){
                                val table=mDataVehicle[index]
                                currentLocation=words[1]
                                getEstimateTime(table)
                            }
                            else{

                                // Second attempt with swapped roles, so "delhi truck" also works:
                                // words[1] is matched as the asset and words[0] becomes the place.
                                percentages.clear()
                                for (i in mDataVehicle.indices){

                                    val percent=FuzzySearch.partialRatio(words[1].trim(),mDataVehicle[i].assetName.lowercase(
                                        Locale.getDefault()))

                                    percentages.add(percent)
                                }

                                //get highest match index
                                val index = percentages.indexOf(percentages.max())

                                if (percentages.max()>=80){
                                    val table=mDataVehicle[index]
                                    currentLocation=words[0]

                                    getEstimateTime(table)
                                }else{
                                    Toast.makeText(activityContext,"No result found",Toast.LENGTH_SHORT).show()

                                }
                            }

                        }

                    }
                    else{
                        //day command fxn
                        val dateCommands=listOf("sunday", "monday", "tuesday", "wednesday", "thursday", "friday",
                            "saturday", "yesterday", "today")
                        // The list order matters: index 0 to 6 is Sunday to Saturday, so index + 1
                        // equals Calendar.DAY_OF_WEEK, as setDateToWeekday expects.
                        val matchDay = FuzzySearch.extractTop(processedText,
                                dateCommands, 1)
                        // Today's weekday name in the default locale, lowercased next so it can be
                        // compared with the spoken day.
                        val today = SimpleDateFormat("EEEE").format(Date())
                        val todayText=today.lowercase(Locale.getDefault())

                        if (!matchDay.isEmpty() && matchDay[0].score>80){

                            // "Yesterday" stores the date one day back and sets only
                            // yesterdaySelected; dateOverride keeps its earlier value.
                            if (matchDay[0].string.equals("yesterday",true)){

                                val cal = Calendar.getInstance() // today
                                cal.add(Calendar.DATE, -1) // yesterday

                                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                                val yesterdayDate = dateFormat.format(cal.time)
                                setSelectedDate(yesterdayDate)

                                setYesterdaySelected(true)
                            }
                            else if (todayText.equals(matchDay[0].string,true)){
                                val cal = Calendar.getInstance() // today
                                cal.add(Calendar.DATE, -7) // last week day

                                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                                val yesterdayDate = dateFormat.format(cal.time)
                                setSelectedDate(yesterdayDate)

                                setLastWeekSelected(true)
                            }
                            else{
                                // "today" clears dateOverride; any other weekday sets selectedDate
                                // and dateOverride through setDateToWeekday. Both paths clear the
                                // yesterday and last-week flags.
                                if (matchDay[0].string.equals("today",true)){
                                    setDateOverride(false)
                                }
                                else setDateToWeekday(matchDay[0].index+1)

                                setYesterdaySelected(false)
                                setLastWeekSelected(false)
                            }


                            // Removes the day word so it does not affect command matching. The
                            // replace is case-sensitive, and if the word only matched fuzzily it
                            // is not found and the text stays as it was.
                            processedText=processedText.replace(matchDay[0].string, "", false).trim()
                        }
                        else{
                            // With no day word, all three flags are cleared so a date from an
                            // earlier phrase does not carry over.
                            setDateOverride(false)
                            setYesterdaySelected(false)
                            setLastWeekSelected(false)
                        }

                    // Runs only when no estimate phrase matched; the estimate path ends in
                    // getEstimateTime instead.
                    executeCommand(processedText)

                    speechRecognizer.stopListening()
                    }

                }

            }

            override fun onPartialResults(partialResults: Bundle) {
                AppUtils.logDebug("partial results ")
            }

            override fun onEvent(eventType: Int, params: Bundle) {
            }

        })



        // bottom sheet
        bsBehavior= BottomSheetBehavior.from((findCachedView(ViewIds.botttomSheetVoice) as RelativeLayout))
        // The sheet starts hidden and is expanded only when a result is ready to show.
        bsBehavior.isHideable = true
        bsBehavior.state=BottomSheetBehavior.STATE_HIDDEN


        // mic fxn
        (findCachedView(ViewIds.cardMic) as CardView).setOnClickListener { view->
            run {
                // A tap starts a new listening session, cuts off any speech in progress and hides
                // an expanded result sheet.
                speechRecognizer.startListening(mSpeechRecognizerIntent)
                if (tts!=null){
                    if (tts!!.isSpeaking){
                        tts!!.stop()
                    }
                }
                if (bsBehavior.state==BottomSheetBehavior.STATE_EXPANDED){
                    bsBehavior.state=BottomSheetBehavior.STATE_HIDDEN
                }

            }
        }



        //command adapter
        (findCachedView(ViewIds.rvCommands) as RecyclerView).apply {
            layoutManager = LinearLayoutManager(activityContext)
            // The adapter lists the same voiceCommands that executeCommand matches against.
            adapter = VoiceCommandAdapter(voiceCommands)
        }


        // text to speech
        initTextToSpeech()

        //close
        (findCachedView(ViewIds.ivClose) as AppCompatImageView).setOnClickListener {view->
            run {
               finish()
            }
        }
    }

    /**
     * Returns true only if RECORD_AUDIO is already granted.
     */
    private fun hasAudioPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.RECORD_AUDIO
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun requestAudioPermission() {

        TedPermission.with(this).setPermissionListener(
            object : PermissionListener {

                override fun onPermissionDenied(deniedPermissions: ArrayList<String>) {
                    finish()
                }

                override fun onPermissionGranted() {
                    recreate()
                }
            }
        ).setDeniedMessage(
            "If you reject permission,you can not use this service"
        ).setPermissions(
            Manifest.permission.RECORD_AUDIO
        ).check()
    }
    /**
     * The return null inside the lambda leaves findCachedView itself, so a missing id is not
     * cached and is looked up again on the next call.
     */
    fun findCachedView(id: Int): View? {
        return viewCache.getOrPut(id) { findViewById(id) ?: return null }
    }

    fun show(view: View) {
        view.visibility = View.VISIBLE
    }
    fun hide(view: View) {
        view.visibility = View.GONE
    }
    /**
     * Refers to this activity; used wherever a Context or this class is needed.
     */
    val activityContext: VoiceCommand = this

    /**
     * Sends the stored account values to the secondary REST service. A success value of 2003 logs
     * the user out, and a failure is ignored.
     */
    private fun checkAccountUpdate() {
        GlobalApp.getRestServiceSecondary().checkAccountUpdate(
            prefs!!.getStringOrNa("accountID"),
            prefs!!.getStringOrNa("accountUpdateTime"),
            prefs!!.getStringOrNa("xssecure_userid"),
            prefs!!.getStringOrNa("UserID"),
            prefs!!.getStringOrNa("Password"),
            object : Callback<SetAlertResponse> {
                override fun success(alderia: SetAlertResponse, response: Response) {
                    if (alderia.getSuccess() == 2003) {
                        AppUtils.logout(activityContext)
                    }
                }

                override fun failure(error: RetrofitError) {
                }
            })
    }


    fun setDateOverride(state:Boolean) {
        dateOverride=state
    }

    fun setListening(state:Boolean) {
        listening=state
    }

    fun setLastWeekSelected(state:Boolean) {
        lastWeekSelected=state
    }

    fun setYesterdaySelected(state:Boolean) {
        yesterdaySelected=state
    }

    /**
     * The current moment minus one day; the time of day is kept, and callers format only the date.
     */
    private fun yesterday(): Date {
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, -1)
        return cal.time
    }

    /**
     * The first day of the current month at the current time of day; formatStartOfMonth keeps only
     * the date part.
     */
    private fun begining(): Date {
        val cal = Calendar.getInstance()
        cal.set(Calendar.DAY_OF_MONTH, 1)
        return cal.time
    }

    private fun formatStartOfMonth(): String {
        // Locale.US keeps the yyyy-MM-dd text in ASCII digits whatever the device locale.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        return dateFormat.format(begining())
    }

    private fun getReportDate(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        AppUtils.logDebug("hhhhhhhhhhhhh >> "+dateOverride)
        // Uses selectedDate only when dateOverride, yesterdaySelected or lastWeekSelected is set.
        // Otherwise it falls back to yesterday, not today.
        return if (dateOverride || yesterdaySelected || lastWeekSelected)selectedDate else dateFormat.format(yesterday())
    }

    /**
     * Written by setSelectedDate and setDateToWeekday and empty until then; it is read only while
     * one of the three date flags is set.
     */
    private var selectedDate = ""
    fun setSelectedDate(date:String){
        selectedDate=date
    }

    /**
     * Finds the command sentence that best matches the phrase, then acts on its TYPE: open a
     * dashboard, say goodbye, or match the rest of the phrase to an asset and open that asset's
     * result.
     */
    private fun executeCommand(msgs: String) {
        val commands=voiceCommands
        val matches = ArrayList<Match>()
        var msgData: String = ""
        var link: Class<*>? = null
        var TYPE: String? = ""

        var index = 0
        // index counts command groups, not sentences, so Match.index points back into commands for
        // getLink and getTYPE.
        for (command in commands) {
            for (sentence in command.getCommand()) {
                var data =
                    FuzzySearch.partialRatio(msgs.lowercase(Locale.getDefault()), sentence)
                matches.add(Match(index, data, sentence))
            }

            index++
        }
        // maxBy keeps the first match that has the highest score.
        val match = matches.maxBy { it.match }


        // Below 80 the phrase defaults to live tracking with an empty TYPE; msgData stays empty,
        // so the whole phrase is then matched against asset names.
        if (match.match >= 80) {
            msgData=match.sentence

            link=commands.get(match.index).getLink()
            TYPE=commands.get(match.index).getTYPE()
        } else {
            link= VehicleLiveTrackingActivity::class.java
            TYPE=""
        }
        var percentages = ArrayList<Int>()

        AppUtils.logDebug("MSG >>>>>>>>>>> :: "+msgData+" ,,,,,,,,,, "+link+" ::::::: "+TYPE)

        // DASHBOARD opens the linked screen directly, without choosing an asset.
        if (TYPE.equals("DASHBOARD")){
            val i= Intent(activityContext, link)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            (activityContext as VoiceCommand).startActivity(i)
        }
        else if (TYPE.equals("FINISH")){


            // Set before speaking so the listener's onDone closes the task after the goodbye, and
            // onStop does not restart the chat head.
            finishRequested=true
            val fname=prefs!!.getString("KEY_FIRSTNAME")
            val lname=prefs!!.getString("KEY_LASTNAME")

            speak("Goodbye $fname $lname. Thank you for using ${resources.getString(R.string.app_name)}. have a nice day")

        }
        else{
            // Strips the matched sentence and scores the remainder against each asset name; with
            // msgData "daily report", "daily report truck" leaves "truck".
            for (i in mDataVehicle.indices){
                var percent=FuzzySearch.partialRatio(msgs.replace(msgData,"",false).trim().lowercase(
                    Locale.getDefault()),mDataVehicle[i].assetName.lowercase(Locale.getDefault()))

                percentages.add(percent)
                AppUtils.logDebug(" > my words- "+msgs.replace(msgData,"",false)+"   > asset - "+mDataVehicle[i].assetName.lowercase(Locale.getDefault())+" > perce-  "+percent)
            }

            //get highest match index
            val index = percentages.indexOf(percentages.max())
            // Needs a best score of at least 80; otherwise nothing opens and a toast is shown.
            if (percentages.max()>=80){
                openVehicleResult(mDataVehicle[index],link,msgData,TYPE)
            }
            else{
                Toast.makeText(activityContext,"No result found",Toast.LENGTH_SHORT).show()
            }
        }
    }

    //specific vehicle
    private fun openVehicleResult(asset:AssetInfo, activityClass:Class<*>?, msgData:String, TYPE:String?){
        // ADDRESS speaks the vehicle's status and location instead of opening a screen; any speech
        // in progress is stopped first.
        if (TYPE=="ADDRESS"){
            val latlng= AppUtils.parseLatLng(asset.latitude,asset.longitude)
            if (tts?.isSpeaking!!){
                tts?.stop()
            }
            speakAddress(latlng,asset)
        }
        else{
            val i= Intent(activityContext, activityClass)
            val b = Bundle()
            b.putSerializable("data", asset)

            // Daily report covers the report date from 00:00:01 to the current time, one day long;
            // by default that date is yesterday.
            if (msgData=="daily report"){
                b.putString("sDate", getReportDate() + " 00:00:01")
                b.putString("eDate", getReportDate() + " " + DateUtils.getNowTime())
                b.putString("days", 1.toString())
            }
            else if (msgData=="area fans report"){
                // Month to date: the start is the first of the month, and days is the millisecond
                // difference divided by 86,400,000 with integer truncation, so 9.5 days' worth
                // gives "9".
                b.putString("sDate", formatStartOfMonth() + " 00:00:01")
                b.putString(
                    "days",
                    ((DateUtils.diffInMillis(
                        AppUtils.currentDateTime(),
                        formatStartOfMonth() + " 00:00:01"
                    ) / (1000 * 60 * 60 * 24)).toString())
                )
                b.putString("eDate", currentDateTimeDate() + " " + DateUtils.getNowTime())
            }
            else{
                // All other commands use currentDateTimeDate for both ends, which is today unless
                // a spoken day set selectedDate.
                b.putString("sDate", currentDateTimeDate() + " 00:00:01")
                b.putString("eDate", currentDateTimeDate() + " " + DateUtils.getNowTime())
                b.putString("days", 1.toString())
            }
            // These extras are added for every command; the numeric values are fixed and passed as
            // strings.
            b.putString("onlyStartDate", currentDateTimeDate())
            b.putString("onlyEndDate", currentDateTimeDate())
            b.putString("timeSlot", 30.toString())
            b.putString("timeSlotSec", 300.toString())
            b.putString("overSpeed", 60.toString())

            i.putExtra("data", b)
            i.putExtra("assetid", asset.assetID)
            i.putExtra("assetname", asset.assetName)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            (activityContext as VoiceCommand).startActivity(i)
        }

    }

    /**
     * QUEUE_FLUSH drops anything queued or being spoken, so only the newest reply is heard.
     */
    fun speak(words:String){
        tts?.speak(words, TextToSpeech.QUEUE_FLUSH, null, "")
    }

    fun speakAddress(latlng:LatLng,asset: AssetInfo) {
        // A deviceStatus of "3" is spoken as "no signal"; any other value uses currentStatus.
        val status = if (asset.deviceStatus == "3") "no signal" else asset.currentStatus
        // currentStatusTime must be an integer string, because parseInt throws otherwise; the
        // value is turned into words by formatDurationPlural.
        val old_time = Integer.parseInt(asset.currentStatusTime)

        // A status of MOVING in any letter case adds the current speed in kilometres per hour.
        val msg: String? =
            if (status.equals("MOVING", ignoreCase = true)) {
                asset.assetName + " is currently " + status + " with speed " + asset.getSpeed() + " kilometer per hour from " + DateUtils.formatDurationPlural(
                    old_time
                ) + " and its current address is"
            } else {
                asset.assetName + " is currently " + status + " from " + DateUtils.formatDurationPlural(
                    old_time
                ) + " and its current address is"
            }

        // The spoken line and the bottom sheet are both filled inside the lookup callback, so they
        // show the same resolved address.
        latlng.address(activityContext) { it, address ->

            speak(msg + " " + address)
            updateBottomSheet(asset,address)

        }
    }


    fun initTextToSpeech(){
        // Engine setup is asynchronous; setupTts runs in the init callback with the Hindi (India)
        // locale.
        tts=TextToSpeech(activityContext,TextToSpeech.OnInitListener { setupTts(this,Locale("hi","IN"),it) })
    }

    fun currentDateTimeDate(): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val curDate = Date(System.currentTimeMillis())
        // Uses the same flag check as getReportDate, but the default here is today rather than
        // yesterday.
        return if (dateOverride || yesterdaySelected || lastWeekSelected)selectedDate else formatter.format(curDate)
    }

    /**
     * Moves back 0 to 6 days to the most recent given weekday. On a Wednesday (4), Monday (2)
     * gives diff 2; Friday (6) gives -2, then 5, which is last Friday.
     */
    fun setDateToWeekday(targetDay: Int) {
        val cal = Calendar.getInstance()
        val currentDay = cal[Calendar.DAY_OF_WEEK] // Sunday=1,...,Saturday=7

        // How many days to go back (if target is in future this week, we will move to last week)
        var diff = currentDay - targetDay
        if (diff < 0) {
            diff += 7  // target day is later this week, so take last week's
        }

        cal.add(Calendar.DAY_OF_MONTH, -diff)

        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        selectedDate= dateFormat.format(cal.time)
        // Setting dateOverride makes getReportDate and currentDateTimeDate use this date.
        dateOverride=true
        AppUtils.logDebug("starrrrrrrtttt dateee- > "+selectedDate)

    }


    override fun onDestroy() {
        super.onDestroy()
        // Stops and releases the speech engine and the recognizer along with the activity.
        if (tts!=null){
            tts!!.stop()
            tts!!.shutdown()
        }
        recognizer?.destroy()
    }

    override fun onResume() {
        super.onResume()

        // The chat head is stopped while this screen is in front.
        val chatHeadIntent = Intent(activityContext, ChatHeadService::class.java)
        activityContext.stopService(chatHeadIntent)


    }

    override fun onStop() {
        super.onStop()

        // Without the overlay permission the chat head is never restarted.
        if (!Settings.canDrawOverlays(activityContext)) return

        val isChatHeadEnabled = prefs!!.getFlag("ischathead")

        // Restarts the chat head only if the "ischathead" preference is on, the screen was not
        // opened from the widget, and no goodbye was requested.
        if (isChatHeadEnabled && !fromWidget && !finishRequested) {
            val chatHeadIntent = Intent(activityContext, ChatHeadService::class.java)
            activityContext.startService(chatHeadIntent)
        }
    }


    fun getEstimateTime(asset:AssetInfo?){
        // The origin is the asset's position written as "lat,lng".
        val latlng="${asset!!.latitude},${asset.longitude}"

        // The IO dispatcher keeps the blocking readText off the main thread. Any exception in the
        // coroutine, from the network or JSON parsing, reaches this handler, which shows a toast
        // on the UI thread.
        val scope = CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, _ ->
            runOnUiThread { Toast.makeText(activityContext,"No result found",Toast.LENGTH_SHORT).show() }
        })
        scope.apply {

            launch {
                // the spoken location is user input, so it is encoded before going into the query
                val hitURL = System.getProperty("distancematrix.url", "https://maps.googleapis.com") + "/maps/api/distancematrix/json?units=imperial&origins=" + latlng + "&destinations=" + URLEncoder.encode(currentLocation, "UTF-8") + "&key=YOUR_GOOGLE_MAPS_API_KEY"
                val data = URL(hitURL).readText()
                AppUtils.logDebug("hit url ------- "+data)
                val jObject = JSONObject(data)
                // The views and the bottom sheet are changed only on the main thread.
                withContext(Dispatchers.Main) {
                    // Only the first row's first element is checked; if it has no duration field,
                    // the place was not resolved and a toast is shown.
                    if (jObject.getJSONArray("rows").getJSONObject(0).getJSONArray("elements").getJSONObject(0).has("duration")) {

                        val duration = jObject.getJSONArray("rows").getJSONObject(0).getJSONArray("elements").getJSONObject(0).getJSONObject("duration").getString("text")
                        speak(duration)

                        // The estimate reuses the address layout: the speed and time lines are
                        // hidden, the title shows the duration, and the address line reads "asset
                        // from place".
                        val tvDuration= findCachedView(ViewIds.tvSpeed_bottomsheet) as TView
                        hide(tvDuration)

                        val tvComma= findCachedView(ViewIds.tvTime_bottomsheet) as TView
                        hide(tvComma)

                        (findCachedView(ViewIds.tvTitle_bottomsheet) as TView).text=duration
                        (findCachedView(ViewIds.tvAddress_bottomsheet) as TView).text=asset.assetName+" from "+currentLocation

                        bsBehavior.state=BottomSheetBehavior.STATE_EXPANDED
                    }
                    else{
                        Toast.makeText(activityContext,"No result found",Toast.LENGTH_SHORT).show()
                    }
                }
            }

        }
    }

    /**
     * Returns the listening flag, which stays true from onResults until the delayed reset in
     * onEndOfSpeech.
     */
    fun getDistanceState():Boolean{
        return listening
    }
    /**
     * Fills the sheet with the asset name, status line and resolved address, then expands it. The
     * status uses the same "no signal" rule as speakAddress.
     */
    fun updateBottomSheet(table: AssetInfo, it:String) {
        (findCachedView(ViewIds.tvTitle_bottomsheet) as TView).text = table.assetName

        val status = if (table.deviceStatus == "3") "no signal" else table.currentStatus

        // The speed line is shown only when the status is MOVING and is hidden otherwise, so text
        // from an earlier result does not stay visible.
        if (status.equals("MOVING", ignoreCase = true)) {
            val tvDuration= findCachedView(ViewIds.tvSpeed_bottomsheet) as TView
            show(tvDuration)
            (findCachedView(ViewIds.tvSpeed_bottomsheet) as TView).text=("with speed " + table.getSpeed() + " km/h")
        } else {
            val tvDuration= findCachedView(ViewIds.tvSpeed_bottomsheet) as TView
            hide(tvDuration)
        }
        (findCachedView(ViewIds.tvTime_bottomsheet) as TView).text=(status.lowercase(
            Locale.getDefault()
        ).toString() + " from " + DateUtils.formatDurationPlural(Integer.parseInt(table.currentStatusTime)))
        (findCachedView(ViewIds.tvAddress_bottomsheet) as TView).text = it
        bsBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
