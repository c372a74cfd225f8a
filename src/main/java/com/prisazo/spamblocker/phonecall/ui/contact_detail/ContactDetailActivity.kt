/*
 * Shows a detail screen for one phone number: a header with a name or the number, its country, a
 * formatted number, up to three recent calls, spam and block status, and action buttons.
 * setupViews reads the number from the intent extras and builds two view models over local
 * databases. It then fills the header from the intent name or a name saved in preferences, derives
 * the country and formatted number from dial codes, and starts spam and block checks whose results
 * arrive through observers. loadCallHistory reads the system call log into groups by day and
 * caches them in callHistory unless a reload is requested. onResume checks the device contacts
 * each time and, when the number is saved there, replaces the header with the contact's display
 * name.
 */
package com.prisazo.spamblocker.phonecall.ui.contact_detail

import app.oblevia.MultiTypeHolder
import app.spamcheck.MultiAction
import app.spam.SpamViewModel
import blocked.numbers.BlockedNumberViewModel
import app.ads.RemoteConfigAdLoader
import app.fullscreen.FullscreenActivity
import app.fullscreen.BaseViewModel
import app.adapters.AdapterHolder
import app.contactdetail.ContactDetailClickHandler
import app.contactdetail.LambdaObserver
import app.contactdetail.BlockStatusCallback
import app.country.search.CountryModel
import app.databinding.ActivityContactDetailBinding
import app.callhistory.CallHistoryAdapter
import app.calls.CallHistoryGroup
import calllog.CallLogModel
import views.ViewClickUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.lifecycle.ViewModelProvider
import data.BlockNumberRepository

import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.provider.CallLog
import android.provider.ContactsContract
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View

import com.prisazo.spamblocker.phonecall.data.block_number.BlockNumberDatabase
import com.prisazo.spamblocker.phonecall.data.spam.SpamDatabase
import com.prisazo.spamblocker.phonecall.receivers.ScreenEventReceiver
import com.google.firebase.analytics.FirebaseAnalytics

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

class ContactDetailActivity : FullscreenActivity<ActivityContactDetailBinding, BaseViewModel>() {
    /**
     * Rebuilt on every loadCallHistory call and set as the adapter of rvCallHistory.
     */
    var historyAdapter: CallHistoryAdapter? = null
    /**
     * Empty when neither intent extra is present. The preference, call log, contacts, spam and
     * block lookups all use this exact string, so it must be set before loadCallHistory and the
     * checks run.
     */
    @JvmField var phoneNumber: String = ""
    @JvmField var contactName:String?=null
    lateinit var blockedNumberViewModel: BlockedNumberViewModel
    @JvmField var isBlocked: Boolean = false
    lateinit var spamViewModel: SpamViewModel
    /**
     * Starts empty rather than null, so the first loadCallHistory(false) always queries the call
     * log. After that, a non-empty list is reused until a reload is requested.
     */
    var callHistory: ArrayList<CallHistoryGroup>? = ArrayList<CallHistoryGroup>()
    /**
     * Registered for the "action_reload" local broadcast in setupViews and unregistered in
     * onDestroy, so the two calls must stay paired.
     */
    val reloadReceiver = ScreenEventReceiver(this, 1)
    override fun createBinding(): ActivityContactDetailBinding {
        return ActivityContactDetailBinding.inflate(layoutInflater)
    }
    override fun onPostSetup() {
        val adContainer = binding.adContainer // Khung chứa quảng cáo trong layout
        RemoteConfigAdLoader.loadBannerAd(
            lifecycle,
            "ad_banner_adaptive_all",
            adContainer
        )
    }
    override fun setupViews() {

        val bundle = Bundle()
        FirebaseAnalytics.getInstance(this).logEvent("view_number_view", bundle)

        LocalBroadcastManager.getInstance(this)
            .registerReceiver(reloadReceiver, IntentFilter("action_reload"))
        val spamDatabase = SpamDatabase.getInstance(applicationContext)
        // Both view models are scoped to this activity through ViewModelProvider(this, ...), with
        // a holder object passed as the factory.
        val spamProvider= ViewModelProvider(this,MultiTypeHolder(AdapterHolder(spamDatabase.spamDao()), 2))
        spamViewModel = spamProvider.get(SpamViewModel::class.java)
        val blockNumberDatabase = BlockNumberDatabase.getInstance(applicationContext)
        val blockedProvider=ViewModelProvider(this, AdapterHolder(BlockNumberRepository(blockNumberDatabase.blockedNumberDao()), 1))
        blockedNumberViewModel = blockedProvider.get(BlockedNumberViewModel::class.java)
        ViewClickUtils.setOnClick(binding.closeResponseButton,  ContactDetailClickHandler(this, 1))
        ViewClickUtils.setOnClick(binding.backButton, ContactDetailClickHandler(this, 2))
        ViewClickUtils.setOnClick(binding.viewAllText, ContactDetailClickHandler(this, 3))
        // The search extra takes priority over the id extra. With neither, the number is empty,
        // and the later queries match only rows whose number is empty.
        phoneNumber = intent.getStringExtra("PHONE_NUMBER_FROM_SEARCH") ?: intent.getStringExtra("PHONE_NUMBER_FROM_ID") ?: ""
        Log.d("TAG111111111111111", phoneNumber)
        contactName = intent.getStringExtra("NAME_CONTACT_FROM_ID")
        Log.d("TAG_ContactDetailActivity1111111111","name : ${intent.getStringExtra("NAME_FROM_ID")}")
        // The "Contacts" preferences map a phone number to a name saved in this app. A stored name
        // takes the place of the bare number in the header.
        val pref = getSharedPreferences("Contacts", MODE_PRIVATE)
        val savedName = pref.getString(phoneNumber, null)
        Log.d("TAG1231276",  "$savedName")
        loadCallHistory(isReload = false)
        Log.d("TAG1111111111111111", "${contactName} phoneNumber : $phoneNumber")
        // With no name from the intent, both inner branches lay out the header the same way. The
        // user-response panel shows only when "UserResponse" holds no key for this number, and a
        // saved name, if any, fills the name and avatar letter while the number is hidden.
        if (contactName.isNullOrEmpty()) {
            if (contactName.equals(phoneNumber,false) ) {
                val prefs = getSharedPreferences("UserResponse", MODE_PRIVATE)
                if (!prefs.contains(phoneNumber)) {
                    binding.layoutUserResponse.visibility = View.VISIBLE
                } else {
                    binding.layoutUserResponse.visibility = View.GONE
                }
                if(savedName != null){
                    binding.tvName.text=savedName
                    binding.tvAvatarLetter.text=savedName[0].toString()
                    binding.ivAvatar.visibility = View.INVISIBLE
                    binding.tvAvatarLetter.visibility= View.VISIBLE
                    binding.tvName.visibility=View.VISIBLE
                    binding.tvPhoneNumber.visibility= View.INVISIBLE
                }else {
                    binding.tvPhoneNumber.text = phoneNumber
                    binding.tvName.visibility = View.INVISIBLE
                    binding.tvPhoneNumber.visibility = View.VISIBLE
                }
            }else{
                val prefs = getSharedPreferences("UserResponse", MODE_PRIVATE)
                if (!prefs.contains(phoneNumber)) {
                    binding.layoutUserResponse.visibility = View.VISIBLE
                } else {
                    binding.layoutUserResponse.visibility = View.GONE
                }
                if(savedName != null){
                    binding.tvName.text=savedName
                    binding.tvAvatarLetter.text=savedName[0].toString()
                    binding.tvName.visibility=View.VISIBLE
                    binding.ivAvatar.visibility = View.INVISIBLE
                    binding.tvAvatarLetter.visibility= View.VISIBLE
                    binding.tvPhoneNumber.visibility= View.INVISIBLE
                }else {
                    binding.tvPhoneNumber.text = phoneNumber
                    binding.tvName.visibility = View.INVISIBLE
                    binding.tvPhoneNumber.visibility = View.VISIBLE
                }
            }
        }else{
            // With a name from the intent, the add-contact button and the response panel are
            // hidden, and the name is shown instead of the number.
            binding.ivAddContact.visibility = View.GONE
            binding.layoutUserResponse.visibility = View.GONE
            binding.tvName.text=contactName
            binding.tvName.visibility=View.VISIBLE
            binding.tvPhoneNumber.visibility= View.INVISIBLE
        }
        // Only starts the lookup; its result reaches the observer that updateContactHeader
        // registers on the next line.
        blockedNumberViewModel.checkIfBlocked(phoneNumber)
        // A null name is passed as "", which clears the avatar letter.
        contactName?.let { updateContactHeader(phoneNumber, it) }?:updateContactHeader(phoneNumber,"")
        val rawPhone = phoneNumber
        ViewClickUtils.setOnClick(binding.ivAddContact,ContactDetailClickHandler(this, 4))
        // Keys are dial codes. If two countries share a dial code, associateBy keeps the name of
        // the last one in the list.
        val namesByDialCode = (CountryModel.countries.value as Array<CountryModel>)
            .associateBy { it.dialCode }          // Sử dụng dialCode làm khoá
            .mapValues { it.value.name }
        // A "+" number takes the first dial code, in list order, that prefixes it. A number
        // starting with "0" is treated as national, so the SIM country, or else the device locale,
        // decides. Anything else is "Unknown".
        val countryName= when {
            rawPhone.startsWith("+",false) ->{
                namesByDialCode.keys.firstOrNull { dial ->
                    dial != null && rawPhone.startsWith(dial, false)
                }
                    ?.let { namesByDialCode[it] }
                    ?: "Unknown"
            }
            rawPhone.startsWith("0",false)->{
                val telephonyManager = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
                // simCountryIso can be empty, for example without a SIM; ifEmpty turns that into
                // null so the locale country is used.
                val iso = telephonyManager.simCountryIso?.uppercase()?.ifEmpty { null }
                    ?: Locale.getDefault().country.uppercase()
                val name = (CountryModel.countries.value as Array<CountryModel>)
                    .firstOrNull { it.code.equals(iso, true) }
                    ?.name
                    ?: "Unknown"
                name
            }
            else -> "Unknown"
        }
        binding.tvCountry.text=countryName
        val numberToFormat = phoneNumber
        val telephonyManager = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        val simCountryCode = telephonyManager.simCountryIso?.uppercase()
        // A "+" number keeps its own dial code, the one its country was found by above.
        val ownDialCode = if (rawPhone.startsWith("+")) namesByDialCode.keys.firstOrNull { dial -> dial != null && rawPhone.startsWith(dial) } else null
        // The bracketed prefix is the number's own dial code, else the dial code of the country
        // whose code equals the SIM ISO, else "+1". For example, "0912345678" with no SIM match is
        // shown with "(+1)".
        val userCountryCode = ownDialCode ?: simCountryCode?.let { currentCode ->
            (CountryModel.countries.value as Array<CountryModel>).find { it.code == currentCode }?.dialCode
        } ?: "+1"
        // Removes every non-digit, including "+", spaces and brackets, once an international number
        // has lost the dial code that becomes its prefix.
        val pattern = Pattern.compile("[^0-9]")
        val cleaned = pattern.matcher(numberToFormat.removePrefix(ownDialCode ?: "")).replaceAll("")
        // Only one leading zero is dropped, so "0912345678" becomes "912345678".
        val number = if (cleaned.startsWith("0")) cleaned.substring(1) else cleaned
        // Digits are grouped as three, three and the rest, then prefixed. For example,
        // "+84912345678" with "+84" in the list leaves "912345678" and becomes "(+84) 912 345
        // 678", while "12345" becomes "123 45". Exactly three digits fall to the else branch and
        // are prefixed unchanged. Fewer than three are prefixed in their own branch, and the
        // length check in let keeps them from being prefixed twice.
        val formattedNumber = when {
            number.length < 3 ->
                "($userCountryCode) $number"
            number.length <= 6 && number.length > 3 ->
                "${number.substring(0, 3)} ${number.substring(3)}"
            number.length > 6 ->
                "${number.substring(0, 3)} ${number.substring(3, 6)} ${number.substring(6)}"
            else -> number
        }.let {
            if (number.length >= 3) "($userCountryCode) $it" else it
        }

        binding.tvFormattedNumber.text=formattedNumber
        ViewClickUtils.setOnClick(binding.deleteLayout, ContactDetailClickHandler(this, 5))
        ViewClickUtils.setOnClick(binding.renameButton, ContactDetailClickHandler(this, 7))
        ViewClickUtils.setOnClick(binding.closeResponseButton,  ContactDetailClickHandler(this, 8))
        ViewClickUtils.setOnClick(binding.callLayout,  ContactDetailClickHandler(this, 9))
        ViewClickUtils.setOnClick(binding.shareLayout,  ContactDetailClickHandler(this, 10))
        // The spam result observer also receives savedName together with this activity.
        spamViewModel.checkNumber(phoneNumber)
        spamViewModel.spamCheckResult.observe(this,
            LambdaObserver(0,
                MultiAction(2,savedName,this)
            )
        )
        ViewClickUtils.setOnClick(binding.reportLayout, ContactDetailClickHandler(this, 0))
    }

    override fun createViewModel(): BaseViewModel =
        BaseViewModel()

    /**
     * Fills rvCallHistory with the newest calls for phoneNumber. With isReload false and a
     * non-empty cached list, no query runs and the cache is shown again; otherwise the call log is
     * queried and the cache replaced. In both cases a new adapter is built.
     */
    fun loadCallHistory(isReload : Boolean) {
        if (!callHistory.isNullOrEmpty() && !isReload) {
            binding.rvCallHistory.visibility = View.VISIBLE
        } else {
            // Matches only call log rows whose stored NUMBER equals phoneNumber as text, so the
            // same line stored in another format is not found.
            val selection = CallLog.Calls.NUMBER + " = ?"
            val selectionArgs = arrayOf(phoneNumber)
            val sortOrder = CallLog.Calls.DATE + " DESC"
            val tempList = ArrayList<CallHistoryGroup>()
            val grouped = mutableMapOf<String, MutableList<CallLogModel>>() // Định dạng: "dd/MM/yyyy" -> List
            // A null cursor leaves grouped empty, which hides the list below.
            contentResolver.query(
                CallLog.Calls.CONTENT_URI,
                arrayOf(CallLog.Calls.NUMBER, CallLog.Calls.DATE, CallLog.Calls.DURATION, CallLog.Calls.TYPE),
                selection,
                selectionArgs,
                sortOrder
            )?.use { cursor ->
                val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())
                val groupFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

                var count = 0
                // Reads at most three calls; because rows come newest first, these are the three
                // most recent.
                while (cursor.moveToNext() && count < 3) {
                    // Indices follow the projection order: 0 is the number, 1 the date and 3 the
                    // type. Duration at index 2 is not read.
                    val number = cursor.getString(0)
                    val date = cursor.getLong(1)
                    val type = cursor.getInt(3)
                    val message = dateFormat.format(Date(date)) // Chuyển timestamp thành ngày/tháng/năm/giờ/phút/giây
                    // Calls on the same calendar day share a key, so two calls on one day form a
                    // single group with two entries.
                    val groupKey = groupFormat.format(Date(date)) // Lấy ngày/tháng/năm để làm key

                    val callLogModel = CallLogModel(number, number, type, message, date, null, 224)
                    if (grouped.containsKey(groupKey)) {
                        grouped[groupKey]?.add(callLogModel)
                    } else {
                        grouped[groupKey] = mutableListOf(callLogModel)
                    }
                    count++
                }
            }

            // mutableMapOf keeps insertion order, so groups stay ordered with the newest day
            // first.
            for ((key, value) in grouped) {
                tempList.add(CallHistoryGroup(key, value))
            }
            callHistory = tempList
            if (callHistory?.isEmpty() == true) {
                binding.rvCallHistory.visibility = View.GONE
            } else {
                binding.rvCallHistory.visibility = View.VISIBLE
            }
        }
        Log.d("TAG_ContactDetail", "getListHistoryCall: $callHistory, phoneNumber:${phoneNumber}")
        // The adapter gets a copy, so later reassignments or changes to callHistory do not alter
        // the list it shows.
        historyAdapter = callHistory?.let { list -> CallHistoryAdapter(ArrayList(list.toMutableList())) }
        binding.rvCallHistory.adapter = historyAdapter
    }
    /**
     * Sets the avatar letter to the first character of name, or clears it for a null or empty
     * name, then observes the block check result. Each call registers one more observer on
     * blockCheckResult.
     */
    fun updateContactHeader(number: String, name: String?) {
        if (name.isNullOrEmpty()) {
            binding.tvAvatarLetter.text=""
        } else {
            val letter = name.first().toString()
            binding.tvAvatarLetter.text=letter
        }
        blockedNumberViewModel.blockCheckResult.observe(this,
            LambdaObserver(0,
                BlockStatusCallback(this, number, name,0)
            )
        )
    }
    override fun onDestroy() {
        // Undoes the registration made in setupViews, so the broadcast manager no longer holds
        // this activity's receiver.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(reloadReceiver)
        super.onDestroy()
    }

    /**
     * Runs on every resume, so a contact saved elsewhere while this screen was in the background
     * appears on return.
     */
    override fun onResume() {
        super.onResume()

        val pref = getSharedPreferences("Contacts", MODE_PRIVATE)
        pref.getString(phoneNumber, null)
        var lookedUpName: String? = null
        // This existence check compares the stored NUMBER column as exact text. The name lookup
        // below uses PhoneLookup, which matches by phone number rather than exact text.
        val existsInContacts = contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER),
            ContactsContract.CommonDataKinds.Phone.NUMBER + " = ?",
            arrayOf(phoneNumber),
            null
        )?.use { it.count > 0 } ?: false

        if (existsInContacts) {
            binding.ivAddContact.visibility = View.GONE
            val uri = Uri.withAppendedPath(
                ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                Uri.encode(phoneNumber)
            )
            contentResolver.query(uri, arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME), null, null, null)
                ?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        lookedUpName = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup.DISPLAY_NAME))
                    }
                }

            // Only a found name changes the header. It then hides the number and the response
            // panel, replacing what setupViews showed.
            lookedUpName?.let {
                binding.tvName.text=it
                binding.tvAvatarLetter.text=it.first().toString()
                binding.tvAvatarLetter.visibility= View.VISIBLE
                binding.ivAvatar.visibility = View.INVISIBLE
                binding.tvPhoneNumber.visibility=View.INVISIBLE
                binding.tvName.visibility=View.VISIBLE
                binding.layoutUserResponse.visibility = View.GONE
            }
        }
    }
}
