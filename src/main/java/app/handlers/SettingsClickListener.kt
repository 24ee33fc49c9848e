/*
 * Turns a click on the settings screen into one action, chosen by the action code fixed when the
 * listener is built: codes 0 to 13 each have a branch and every other code falls to the last
 * branch. A branch either starts an activity, opens a web page, shows an AlertDialog or dialog
 * fragment, or builds and shows the country picker bottom sheet. SettingsActivity supplies the
 * context, layout inflater, fragment manager and current status text. Dialog branches do not act
 * on input themselves; they pass their views and the created dialog to other listener classes that
 * read the input later. So each dialog object must exist before the listener that needs it is
 * built.
 */
package app.handlers

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import callbacks.SelectionCallback
import countrypicker.CountryInfo
import countrypicker.CountryPickerBuilder
import countrypicker.CountryPickerSheet
import dialogs.BirthdayPickerDialog
import app.chatp.ui.ActionClickListener
import app.chatp.ui.DismissClickListener
import androidx.appcompat.app.AlertDialog
import net.caltario.R
import net.caltario.activity.BlockedListActivity
import net.caltario.activity.SessionsActivity
import net.caltario.activity.SettingsActivity
import app.ui.ChatHelper
import app.ui.ThemeAttributes
import java.util.ArrayList

// Click handler for the settings screen; action selects which entry was clicked.
class SettingsClickListener(val activity: SettingsActivity, val action: Int) : View.OnClickListener {

    /**
     * Runs on the UI thread for each click. The clicked view is not read here; only case 9 passes
     * it on, so the same listener behaves the same whichever view it is attached to.
     */
    override fun onClick(view: View) {
        // Each listener instance is bound to one action for its lifetime, so a screen needs one
        // instance per clickable entry. Case 2 and case 3 take the same path, and any code outside
        // 0..13, including negatives, reaches the else branch.
        when (action) {
            0 -> {
                // ACTION_VIEW with an https URI lets the system choose a browser or other handler.
                // No category or package is set, so the user may get a chooser.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://messenger.example/terms.html")
                // startActivity throws ActivityNotFoundException when no installed app can handle
                // the intent, and this method does not catch it.
                activity.startActivity(intent)
            }
            1 -> {
                // Inflating with a null root means the layout's own root layout parameters are not
                // resolved against a parent; the dialog decides the final size when the view is
                // set on it.
                val dialogView2a: View = activity.layoutInflater.inflate(
                    R.layout.password_delete,
                    null
                )
                val txtPassword = dialogView2a.findViewById<EditText>(R.id.passwordEditText)
                val deleteBtn = dialogView2a.findViewById<Button>(R.id.deleteButton)
                val progressBar = dialogView2a.findViewById<ProgressBar>(R.id.progressBar)
                // The builder is tied to the activity, so the dialog uses the activity's theme and
                // window. It should only be shown while the activity is alive.
                val dialogBuilder = AlertDialog.Builder(activity)
                dialogBuilder.setTitle(activity.getString(R.string.reset_password))
                dialogBuilder.setView(dialogView2a)
                dialogBuilder.setCancelable(true)
                // The label is passed as a raw numeric string resource id rather than an R
                // constant. It resolves only if that id still matches the same string in the built
                // resources.
                dialogBuilder.setNegativeButton(
                    2131886152,
                    DismissClickListener(5)
                )
                // The dialog is created before the delete button's listener is built because
                // DeleteOrReportClickListener takes the dialog instance. Building the listener
                // first would leave it nothing to hold.
                val dialog2 = dialogBuilder.create()
                // The delete button sits inside the custom view, not among the AlertDialog
                // buttons. The dialog therefore does not close on its own when it is tapped;
                // whatever happens next is up to DeleteOrReportClickListener, which also receives
                // the progress bar and password field.
                deleteBtn.setOnClickListener(
                    DeleteOrReportClickListener(
                        progressBar,
                        txtPassword,
                        dialog2,
                        activity
                    )
                )
                // The dialog is cancelable, so back or an outside tap closes it without calling
                // the delete listener.
                dialog2.show()
            }
            2 -> {
                // Nothing opens when hasStoragePermission returns false; the handler does nothing
                // further in that case. Actions 2 and 3 run identical code.
                if (ThemeAttributes.hasStoragePermission(activity)) {
                    ChatHelper.pickImage(activity)
                }
            }
            3 -> {
                if (ThemeAttributes.hasStoragePermission(activity)) {
                    ChatHelper.pickImage(activity)
                }
            }
            4 -> {
                // The custom status dialog uses only its inflated layout and sets no title.
                val statusStatusLayoutView: View = activity.layoutInflater.inflate(R.layout.set_custom_status, null)
                val statusEdit = statusStatusLayoutView.findViewById<EditText>(R.id.statusEditText)
                // Prefills the field with the text currently shown on the settings screen.
                // Submitting without edits therefore passes the same text on, and an empty status
                // gives an empty field.
                statusEdit.setText(activity.statusTextValue.getText())
                val builderStatus = AlertDialog.Builder(activity)
                builderStatus.setView(statusStatusLayoutView)
                builderStatus.setCancelable(true)
                // Here the same numeric id is resolved to a String through getString before it is
                // passed. getString throws Resources.NotFoundException if the id is missing at
                // runtime.
                builderStatus.setNegativeButton(
                    activity.getString(2131886152),
                    DismissClickListener(6)
                )
                // ActionClickListener gets the EditText itself rather than its current text. It
                // can then read whatever the user typed when Submit is pressed. AlertDialog
                // buttons dismiss the dialog after their listener runs.
                builderStatus.setPositiveButton(
                    activity.getString(R.string.submit),
                    ActionClickListener(activity, 2, statusEdit)
                )
                // Creating and then showing has the same effect as builder.show(); the Dialog
                // reference is kept only for this call.
                val statusDialog: Dialog = builderStatus.create()
                statusDialog.show()
            }
            5 -> {
                // Uses an explicit intent, so SessionsActivity must be declared in the manifest.
                activity.startActivity(Intent(activity, SessionsActivity::class.java))
            }
            6 -> {
                // The logout confirmation is built and shown in one chain, and no reference to the
                // dialog is kept.
                val builder = AlertDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.logout))
                // Reads the message through baseContext instead of the activity. Both resolve the
                // same string resource.
                val message = activity.baseContext.getString(R.string.logout_dialog_msg)
                builder.setMessage(message)
                // Only the positive button runs ConfirmActionClickListener with mode 0. The cancel
                // button has a null listener, which simply dismisses the dialog.
                builder.setPositiveButton(R.string.submit, ConfirmActionClickListener(activity, 0))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
            }
            7 -> {
                // Actions 7 and 12 share this layout; the mode passed to
                // PasswordOrEmailClickListener, 1 here and 0 in case 12, selects the behaviour.
                val dialogView: View = activity.layoutInflater.inflate(
                    R.layout.dialog_password_or_email,
                    null
                )
                val editText = dialogView.findViewById<EditText>(R.id.editEmailOrPassword)
                val btn = dialogView.findViewById<Button>(R.id.btnAdd)
                val builder = AlertDialog.Builder(activity)
                // The title is a literal, not a string resource, so it stays untranslated.
                builder.setTitle("Add Email")
                builder.setView(dialogView)
                builder.setCancelable(true)
                // Created before the button listener for the same reason as in case 1:
                // PasswordOrEmailClickListener needs the dialog instance.
                val dialog = builder.create()
                // The add button belongs to the inflated layout, so the dialog stays open after a
                // tap unless the listener closes it.
                btn.setOnClickListener(
                    PasswordOrEmailClickListener(
                        editText,
                        dialog,
                        activity,
                        1
                    )
                )
                dialog.show()
            }
            8 -> {
                // A fresh fragment is created on each click. Two quick clicks can add two pickers,
                // because nothing checks for an existing "birthday_picker" tag.
                val birthdayPickerDialog = BirthdayPickerDialog()
                // The callback is assigned before show so it is already in place when the fragment
                // starts. It is a plain field, not fragment arguments, so it is not restored if
                // the fragment is recreated by the system.
                birthdayPickerDialog.listener = SelectionCallback(16, activity)
                birthdayPickerDialog.show(activity.supportFragmentManager, "birthday_picker")
            }
            // The country picker is built in showCountryPicker, which uses a SelectionCallback
            // with the same code and activity as the birthday picker above.
            9 -> showCountryPicker(view)
            10 -> {
                // Actions 10 and 11 both show a title-less dialog of radio buttons. Each button
                // gets its own DialogChoiceListener with a distinct option index: 0 and 1 here, 2
                // to 4 in case 11.
                val dialogView3: View = activity.layoutInflater.inflate(R.layout.dialog_customize_tab_two_options, null)
                val buttonAddToMore = dialogView3.findViewById<View>(R.id.hideFrommeTab) as RadioButton
                val buttonShow = dialogView3.findViewById<View>(R.id.visibleToMoreTab) as RadioButton
                val builderGroups3 = AlertDialog.Builder(activity)
                builderGroups3.setTitle(null)
                builderGroups3.setView(dialogView3)
                builderGroups3.setCancelable(true)
                // The listeners below receive this dialog instance, so it must be created first.
                // Attaching them after show() is still in time, because no touch can be handled
                // until this click handler returns.
                val dialogGroups3 = builderGroups3.create()
                dialogGroups3.show()
                // OnCheckedChangeListener fires when the checked state changes in either
                // direction, not only when a button is tapped. Setting a radio button's state in
                // code would also trigger it.
                buttonAddToMore.setOnCheckedChangeListener(
                    DialogChoiceListener(
                        activity,
                        dialogGroups3,
                        0
                    )
                )
                // Index 1 belongs to the second option of this two-option layout.
                buttonShow.setOnCheckedChangeListener(
                    DialogChoiceListener(
                        activity,
                        dialogGroups3,
                        1
                    )
                )
            }
            11 -> {
                // The three-option layout maps its buttons, in order, to option indices 2, 3 and
                // 4. A new option would need its own free index and a matching branch inside
                // DialogChoiceListener.
                val dialogView2: View = activity.layoutInflater.inflate(R.layout.dialog_customize_tab_three_options, null)
                val buttonVisible = dialogView2.findViewById<View>(R.id.radioButtonVisible2) as RadioButton
                val buttonFolder = dialogView2.findViewById<View>(R.id.radioFolder) as RadioButton
                val buttonHide = dialogView2.findViewById<View>(R.id.radioButtonHide2) as RadioButton
                val builderGroups = AlertDialog.Builder(activity)
                builderGroups.setTitle(null)
                builderGroups.setView(dialogView2)
                builderGroups.setCancelable(true)
                // As in case 10, the dialog is created before its listeners because each listener
                // holds a reference to it.
                val dialogGroups = builderGroups.create()
                dialogGroups.show()
                buttonVisible.setOnCheckedChangeListener(
                    DialogChoiceListener(
                        activity,
                        dialogGroups,
                        2
                    )
                )
                buttonFolder.setOnCheckedChangeListener(
                    DialogChoiceListener(
                        activity,
                        dialogGroups,
                        3
                    )
                )
                // Index 4 is the last of the three options; together with 2 and 3 it keeps this
                // dialog's indices apart from the 0 and 1 used in case 10.
                buttonHide.setOnCheckedChangeListener(
                    DialogChoiceListener(activity, dialogGroups, 4)
                )
            }
            12 -> {
                // Same layout as case 7, adjusted below into a password entry form.
                val dialogView: View = activity.layoutInflater.inflate(
                    R.layout.dialog_password_or_email,
                    null
                )
                // Hides the explanatory text view so that only the input field and button remain
                // for the password flow.
                dialogView.findViewById<TextView>(R.id.txtText)
                    .visibility = View.GONE
                val editText = dialogView.findViewById<EditText>(R.id.editEmailOrPassword)
                // Only the hint changes; the input type set in the layout is left as it is, so the
                // field shows whatever that layout defines.
                editText.hint = "Password"
                val btn = dialogView.findViewById<Button>(R.id.btnAdd)
                val builder = AlertDialog.Builder(activity)
                builder.setTitle("New Password")
                builder.setView(dialogView)
                builder.setCancelable(true)
                val dialog = builder.create()
                // Mode 0 tells PasswordOrEmailClickListener to handle the typed text as the new
                // password rather than as an email.
                btn.setOnClickListener(
                    PasswordOrEmailClickListener(
                        editText,
                        dialog,
                        activity,
                        0
                    )
                )
                dialog.show()
            }
            // Starts the blocked-users screen with an explicit intent and no extras.
            13 -> activity.startActivity(Intent(activity, BlockedListActivity::class.java))
            else -> {
                // Every action code without its own branch opens this second web page. Mistyping a
                // code at construction therefore opens the page instead of failing.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("https://messenger.example/privacy-policy.html")
                activity.startActivity(intent)
            }
        }
    }

    // Shows the country picker bottom sheet with the full country list.
    private fun showCountryPicker(view: View) {
        // The same callback type and code as the birthday picker in case 8, so the activity
        // receives the chosen country through that path.
        val listener = SelectionCallback(16, activity)
        // The builder is configured by plain field assignment, so the order of the assignments
        // below matters only where a later step reads a field.
        val picker = CountryPickerBuilder()
        // The list is rebuilt on every call. Each entry holds an ISO-style two-letter code, a flag
        // drawable, a display name and a dialing code string. Dialing codes are neither unique nor
        // single: US and CA both hold "+1", KZ and RU both hold "+7", and the Dominican Republic
        // holds three comma-separated codes in one string. Code that parses this field must split
        // on commas, and code that maps a dialing code back to a country can get several matches.
        // The list is in code order, so the picker receives it sorted unless it re-sorts.
        val countries: Array<CountryInfo> = arrayOf(
            CountryInfo("AD",R.drawable.ic_flag_ad,"Andorra", "+376"),
            CountryInfo("AE",R.drawable.ic_flag_ae,"United Arab Emirates", "+971"),
            CountryInfo("AF",R.drawable.ic_flag_af,"Afghanistan", "+93"),
            CountryInfo("AG",R.drawable.ic_flag_ag,"Antigua and Barbuda", "+1-268"),
            CountryInfo("AI",R.drawable.ic_flag_ai,"Anguilla", "+1-264"),
            CountryInfo("AL",R.drawable.ic_flag_al,"Albania", "+355"),
            CountryInfo("AM",R.drawable.ic_flag_am,"Armenia", "+374"),
            CountryInfo("AN",R.drawable.ic_flag_an,"Netherlands Antilles", "+599"),
            CountryInfo("AO",R.drawable.ic_flag_ao,"Angola", "+244"),
            CountryInfo("AQ", R.drawable.ic_flag_aq,"Antarctica", "+672"),
            CountryInfo("AR", R.drawable.ic_flag_ar,"Argentina", "+54"),
            CountryInfo("AS", R.drawable.ic_flag_as,"American Samoa", "+1-684"),
            CountryInfo("AT", R.drawable.ic_flag_at,"Austria", "+43"),
            CountryInfo("AU", R.drawable.ic_flag_au,"Australia", "+61"),
            CountryInfo("AW", R.drawable.ic_flag_aw,"Aruba", "+297"),
            CountryInfo("AZ", R.drawable.ic_flag_az,"Azerbaijan", "+994"),
            CountryInfo("BA", R.drawable.ic_flag_ba,"Bosnia and Herzegovina", "+387"),
            CountryInfo("BB", R.drawable.ic_flag_bb,"Barbados", "+1-246"),
            CountryInfo("BD", R.drawable.ic_flag_bd,"Bangladesh", "+880"),
            CountryInfo("BE", R.drawable.ic_flag_be,"Belgium", "+32"),
            CountryInfo("BF", R.drawable.ic_flag_bf,"Burkina Faso", "+226"),
            CountryInfo("BG", R.drawable.ic_flag_bg,"Bulgaria", "+359"),
            CountryInfo("BH", R.drawable.ic_flag_bh,"Bahrain", "+973"),
            CountryInfo("BI", R.drawable.ic_flag_bi,"Burundi", "+257"),
            CountryInfo("BJ", R.drawable.ic_flag_bj,"Benin", "+229"),
            CountryInfo("BL", R.drawable.ic_flag_bl,"Saint Barthelemy", "+590"),
            CountryInfo("BM", R.drawable.ic_flag_bm,"Bermuda", "+1-441"),
            CountryInfo("BN", R.drawable.ic_flag_bn,"Brunei", "+673"),
            CountryInfo("BO", R.drawable.ic_flag_bo,"Bolivia", "+591"),
            CountryInfo("BR", R.drawable.ic_flag_br,"Brazil", "+55"),
            CountryInfo("BS", R.drawable.ic_flag_bs,"Bahamas", "+1-242"),
            CountryInfo("BT", R.drawable.ic_flag_bt,"Bhutan", "+975"),
            CountryInfo("BW", R.drawable.ic_flag_bw,"Botswana", "+267"),
            CountryInfo("BY", R.drawable.ic_flag_by,"Belarus", "+375"),
            CountryInfo("BZ", R.drawable.ic_flag_bz,"Belize", "+501"),
            CountryInfo("CA", R.drawable.ic_flag_ca,"Canada", "+1"),
            CountryInfo("CC", R.drawable.ic_flag_cc,"Cocos Islands", "+61"),
            CountryInfo("CD", R.drawable.ic_flag_cd,"Democratic Republic of the Congo", "+243"),
            CountryInfo("CF", R.drawable.ic_flag_cf,"Central African Republic", "+236"),
            CountryInfo("CG", R.drawable.ic_flag_cg,"Republic of the Congo", "+242"),
            CountryInfo("CH", R.drawable.ic_flag_ch,"Switzerland", "+41"),
            CountryInfo("CI", R.drawable.ic_flag_ci,"Ivory Coast", "+225"),
            CountryInfo("CK", R.drawable.ic_flag_ck,"Cook Islands", "+682"),
            CountryInfo("CL", R.drawable.ic_flag_cl,"Chile", "+56"),
            CountryInfo("CM", R.drawable.ic_flag_cm,"Cameroon", "+237"),
            CountryInfo("CN", R.drawable.ic_flag_cn,"China", "+86"),
            CountryInfo("CO", R.drawable.ic_flag_co,"Colombia", "+57"),
            CountryInfo("CR", R.drawable.ic_flag_cr,"Costa Rica", "+506"),
            CountryInfo("CU", R.drawable.ic_flag_cu,"Cuba", "+53"),
            CountryInfo("CV", R.drawable.ic_flag_cv,"Cape Verde", "+238"),
            CountryInfo("CW", R.drawable.ic_flag_cw,"Curacao", "+599"),
            CountryInfo("CX", R.drawable.ic_flag_cx,"Christmas Island", "+61"),
            CountryInfo("CY", R.drawable.ic_flag_cy,"Cyprus", "+357"),
            CountryInfo("CZ", R.drawable.ic_flag_cz,"Czech Republic", "+420"),
            CountryInfo("DE", R.drawable.ic_flag_de,"Germany", "+49"),
            CountryInfo("DJ", R.drawable.ic_flag_dj,"Djibouti", "+253"),
            CountryInfo("DK", R.drawable.ic_flag_dk,"Denmark", "+45"),
            CountryInfo("DM", R.drawable.ic_flag_dm,"Dominica", "+1-767"),
            CountryInfo("DO", R.drawable.ic_flag_do,"Dominican Republic", "+1-809, +1-829, +1-849"),
            CountryInfo("DZ", R.drawable.ic_flag_dz,"Algeria", "+213"),
            CountryInfo("EC", R.drawable.ic_flag_ec,"Ecuador", "+593"),
            CountryInfo("EE", R.drawable.ic_flag_ee,"Estonia", "+372"),
            CountryInfo("EG", R.drawable.ic_flag_eg,"Egypt", "+20"),
            CountryInfo("EH", R.drawable.ic_flag_eh,"Western Sahara", "+212"),
            CountryInfo("ER", R.drawable.ic_flag_er,"Eritrea", "+291"),
            CountryInfo("ES", R.drawable.ic_flag_es,"Spain", "+34"),
            CountryInfo("ET", R.drawable.ic_flag_et,"Ethiopia", "+251"),
            CountryInfo("FI", R.drawable.ic_flag_fi,"Finland", "+358"),
            CountryInfo("FJ", R.drawable.ic_flag_fj,"Fiji", "+679"),
            CountryInfo("FK", R.drawable.ic_flag_fk,"Falkland Islands", "+500"),
            CountryInfo("FM", R.drawable.ic_flag_fm,"Micronesia", "+691"),
            CountryInfo("FO", R.drawable.ic_flag_fo,"Faroe Islands", "+298"),
            CountryInfo("FR", R.drawable.ic_flag_fr,"France", "+33"),
            CountryInfo("GA", R.drawable.ic_flag_ga,"Gabon", "+241"),
            CountryInfo("GB", R.drawable.ic_flag_gb,"United Kingdom", "+44"),
            CountryInfo("GD", R.drawable.ic_flag_gd,"Grenada", "+1-473"),
            CountryInfo("GE", R.drawable.ic_flag_ge,"Georgia", "+995"),
            CountryInfo("GG", R.drawable.ic_flag_gg,"Guernsey", "+44-1481"),
            CountryInfo("GH", R.drawable.ic_flag_gh,"Ghana", "+233"),
            CountryInfo("GI", R.drawable.ic_flag_gi,"Gibraltar", "+350"),
            CountryInfo("GL", R.drawable.ic_flag_gl,"Greenland", "+299"),
            CountryInfo("GM", R.drawable.ic_flag_gm,"Gambia", "+220"),
            CountryInfo("GN", R.drawable.ic_flag_gn,"Guinea", "+224"),
            CountryInfo("GQ", R.drawable.ic_flag_gq,"Equatorial Guinea", "+240"),
            CountryInfo("GR", R.drawable.ic_flag_gr,"Greece", "+30"),
            CountryInfo("GT", R.drawable.ic_flag_gt,"Guatemala", "+502"),
            CountryInfo("GU", R.drawable.ic_flag_gu,"Guam", "+1-671"),
            CountryInfo("GW", R.drawable.ic_flag_gw,"Guinea-Bissau", "+245"),
            CountryInfo("GY", R.drawable.ic_flag_gy,"Guyana", "+592"),
            CountryInfo("HK", R.drawable.ic_flag_hk,"Hong Kong", "+852"),
            CountryInfo("HN", R.drawable.ic_flag_hn,"Honduras", "+504"),
            CountryInfo("HR", R.drawable.ic_flag_hr,"Croatia", "+385"),
            CountryInfo("HT", R.drawable.ic_flag_ht,"Haiti", "+509"),
            CountryInfo("HU", R.drawable.ic_flag_hu,"Hungary", "+36"),
            CountryInfo("ID", R.drawable.ic_flag_id,"Indonesia", "+62"),
            CountryInfo("IE", R.drawable.ic_flag_ie,"Ireland", "+353"),
            CountryInfo("IL", R.drawable.ic_flag_il,"Israel", "+972"),
            CountryInfo("IM", R.drawable.ic_flag_im,"Isle of Man", "+44-1624"),
            CountryInfo("IN", R.drawable.ic_flag_in,"India", "+91"),
            CountryInfo("IO", R.drawable.ic_flag_io,"British Indian Ocean Territory", "+246"),
            CountryInfo("IQ", R.drawable.ic_flag_iq,"Iraq", "+964"),
            CountryInfo("IR", R.drawable.ic_flag_ir,"Iran", "+98"),
            CountryInfo("IS", R.drawable.ic_flag_is,"Iceland", "+354"),
            CountryInfo("IT", R.drawable.ic_flag_it,"Italy", "+39"),
            CountryInfo("JE", R.drawable.ic_flag_je,"Jersey", "+44-1534"),
            CountryInfo("JM", R.drawable.ic_flag_jm,"Jamaica", "+1-876"),
            CountryInfo("JO", R.drawable.ic_flag_jo,"Jordan", "+962"),
            CountryInfo("JP", R.drawable.ic_flag_jp,"Japan", "+81"),
            CountryInfo("KE", R.drawable.ic_flag_ke,"Kenya", "+254"),
            CountryInfo("KG", R.drawable.ic_flag_kg,"Kyrgyzstan", "+996"),
            CountryInfo("KH", R.drawable.ic_flag_kh,"Cambodia", "+855"),
            CountryInfo("KI", R.drawable.ic_flag_ki,"Kiribati", "+686"),
            CountryInfo("KM", R.drawable.ic_flag_km,"Comoros", "+269"),
            CountryInfo("KN", R.drawable.ic_flag_kn,"Saint Kitts and Nevis", "+1-869"),
            CountryInfo("KP", R.drawable.ic_flag_kp,"North Korea", "+850"),
            CountryInfo("KR", R.drawable.ic_flag_kr,"South Korea", "+82"),
            CountryInfo("KW", R.drawable.ic_flag_kw,"Kuwait", "+965"),
            CountryInfo("KY", R.drawable.ic_flag_ky,"Cayman Islands", "+1-345"),
            CountryInfo("KZ", R.drawable.ic_flag_kz,"Kazakhstan", "+7"),
            CountryInfo("LA", R.drawable.ic_flag_la,"Laos", "+856"),
            CountryInfo("LB", R.drawable.ic_flag_lb,"Lebanon", "+961"),
            CountryInfo("LC", R.drawable.ic_flag_lc,"Saint Lucia", "+1-758"),
            CountryInfo("LI", R.drawable.ic_flag_li,"Liechtenstein", "+423"),
            CountryInfo("LK", R.drawable.ic_flag_lk,"Sri Lanka", "+94"),
            CountryInfo("LR", R.drawable.ic_flag_lr,"Liberia", "+231"),
            CountryInfo("LS", R.drawable.ic_flag_ls,"Lesotho", "+266"),
            CountryInfo("LT", R.drawable.ic_flag_lt,"Lithuania", "+370"),
            CountryInfo("LU", R.drawable.ic_flag_lu,"Luxembourg", "+352"),
            CountryInfo("LV", R.drawable.ic_flag_lv,"Latvia", "+371"),
            CountryInfo("LY", R.drawable.ic_flag_ly,"Libya", "+218"),
            CountryInfo("MA", R.drawable.ic_flag_ma,"Morocco", "+212"),
            CountryInfo("MC", R.drawable.ic_flag_mc,"Monaco", "+377"),
            CountryInfo("MD", R.drawable.ic_flag_md,"Moldova", "+373"),
            CountryInfo("ME", R.drawable.ic_flag_me,"Montenegro", "+382"),
            CountryInfo("MF", R.drawable.ic_flag_mf,"Saint Martin", "+590"),
            CountryInfo("MG", R.drawable.ic_flag_mg,"Madagascar", "+261"),
            CountryInfo("MH", R.drawable.ic_flag_mh,"Marshall Islands", "+692"),
            CountryInfo("MK", R.drawable.ic_flag_mk,"Macedonia", "+389"),
            CountryInfo("ML", R.drawable.ic_flag_ml,"Mali", "+223"),
            CountryInfo("MM", R.drawable.ic_flag_mm,"Myanmar", "+95"),
            CountryInfo("MN", R.drawable.ic_flag_mn,"Mongolia", "+976"),
            CountryInfo("MO", R.drawable.ic_flag_mo,"Macao", "+853"),
            CountryInfo("MP", R.drawable.ic_flag_mp,"Northern Mariana Islands", "+1-670"),
            CountryInfo("MR", R.drawable.ic_flag_mr,"Mauritania", "+222"),
            CountryInfo("MS", R.drawable.ic_flag_ms,"Montserrat", "+1-664"),
            CountryInfo("MT", R.drawable.ic_flag_mt,"Malta", "+356"),
            CountryInfo("MU", R.drawable.ic_flag_mu,"Mauritius", "+230"),
            CountryInfo("MV", R.drawable.ic_flag_mv,"Maldives", "+960"),
            CountryInfo("MW", R.drawable.ic_flag_mw,"Malawi", "+265"),
            CountryInfo("MX", R.drawable.ic_flag_mx,"Mexico", "+52"),
            CountryInfo("MY", R.drawable.ic_flag_my,"Malaysia", "+60"),
            CountryInfo("MZ", R.drawable.ic_flag_mz,"Mozambique", "+258"),
            CountryInfo("NA", R.drawable.ic_flag_na,"Namibia", "+264"),
            CountryInfo("NC", R.drawable.ic_flag_nc,"New Caledonia", "+687"),
            CountryInfo("NE", R.drawable.ic_flag_ne,"Niger", "+227"),
            CountryInfo("NG", R.drawable.ic_flag_ng,"Nigeria", "+234"),
            CountryInfo("NI", R.drawable.ic_flag_ni,"Nicaragua", "+505"),
            CountryInfo("NL", R.drawable.ic_flag_nl,"Netherlands", "+31"),
            CountryInfo("NO", R.drawable.ic_flag_no,"Norway", "+47"),
            CountryInfo("NP", R.drawable.ic_flag_np,"Nepal", "+977"),
            CountryInfo("NR", R.drawable.ic_flag_nr,"Nauru", "+674"),
            CountryInfo("NU", R.drawable.ic_flag_nu,"Niue", "+683"),
            CountryInfo("NZ", R.drawable.ic_flag_nz,"New Zealand", "+64"),
            CountryInfo("OM", R.drawable.ic_flag_om,"Oman", "+968"),
            CountryInfo("PA", R.drawable.ic_flag_pa,"Panama", "+507"),
            CountryInfo("PE", R.drawable.ic_flag_pe,"Peru", "+51"),
            CountryInfo("PF", R.drawable.ic_flag_pf,"French Polynesia", "+689"),
            CountryInfo("PG", R.drawable.ic_flag_pg,"Papua New Guinea", "+675"),
            CountryInfo("PH", R.drawable.ic_flag_ph,"Philippines", "+63"),
            CountryInfo("PK", R.drawable.ic_flag_pk,"Pakistan", "+92"),
            CountryInfo("PL", R.drawable.ic_flag_pl,"Poland", "+48"),
            CountryInfo("PM", R.drawable.ic_flag_pm,"Saint Pierre and Miquelon", "+508"),
            CountryInfo("PN", R.drawable.ic_flag_pn,"Pitcairn", "+64"),
            CountryInfo("PR", R.drawable.ic_flag_pr,"Puerto Rico", "+1-787, +1-939"),
            CountryInfo("PS", R.drawable.ic_flag_ps,"Palestinian", "+970"),
            CountryInfo("PT", R.drawable.ic_flag_pt,"Portugal", "+351"),
            CountryInfo("PW", R.drawable.ic_flag_pw,"Palau", "+680"),
            CountryInfo("PY", R.drawable.ic_flag_py,"Paraguay", "+595"),
            CountryInfo("QA", R.drawable.ic_flag_qa,"Qatar", "+974"),
            CountryInfo("RE", R.drawable.ic_flag_re,"Reunion", "+262"),
            CountryInfo("RO", R.drawable.ic_flag_ro,"Romania", "+40"),
            CountryInfo("RS", R.drawable.ic_flag_rs,"Serbia", "+381"),
            CountryInfo("RU", R.drawable.ic_flag_ru,"Russia", "+7"),
            CountryInfo("RW", R.drawable.ic_flag_rw,"Rwanda", "+250"),
            CountryInfo("SA", R.drawable.ic_flag_sa,"Saudi Arabia", "+966"),
            CountryInfo("SB", R.drawable.ic_flag_sb,"Solomon Islands", "+677"),
            CountryInfo("SC", R.drawable.ic_flag_sc,"Seychelles", "+248"),
            CountryInfo("SD", R.drawable.ic_flag_sd,"Sudan", "+249"),
            CountryInfo("SE", R.drawable.ic_flag_se,"Sweden", "+46"),
            CountryInfo("SG", R.drawable.ic_flag_sg,"Singapore", "+65"),
            CountryInfo("SH", R.drawable.ic_flag_sh,"Saint Helena", "+290"),
            CountryInfo("SI", R.drawable.ic_flag_si,"Slovenia", "+386"),
            CountryInfo("SJ", R.drawable.ic_flag_sj,"Svalbard and Jan Mayen", "+47"),
            CountryInfo("SK", R.drawable.ic_flag_sk,"Slovakia", "+421"),
            CountryInfo("SL", R.drawable.ic_flag_sl,"Sierra Leone", "+232"),
            CountryInfo("SM", R.drawable.ic_flag_sm,"San Marino", "+378"),
            CountryInfo("SN", R.drawable.ic_flag_sn,"Senegal", "+221"),
            CountryInfo("SO", R.drawable.ic_flag_so,"Somalia", "+252"),
            CountryInfo("SR", R.drawable.ic_flag_sr,"Suriname", "+597"),
            CountryInfo("SS", R.drawable.ic_flag_ss,"South Sudan", "+211"),
            CountryInfo("ST", R.drawable.ic_flag_st,"Sao Tome and Principe", "+239"),
            CountryInfo("SV", R.drawable.ic_flag_sv,"El Salvador", "+503"),
            CountryInfo("SX", R.drawable.ic_flag_sx,"Sint Maarten", "+1-721"),
            CountryInfo("SY", R.drawable.ic_flag_sy,"Syria", "+963"),
            CountryInfo("SZ", R.drawable.ic_flag_sz,"Swaziland", "+268"),
            CountryInfo("TC", R.drawable.ic_flag_tc,"Turks and Caicos Islands", "+1-649"),
            CountryInfo("TD", R.drawable.ic_flag_td,"Chad", "+235"),
            CountryInfo("TG", R.drawable.ic_flag_tg,"Togo", "+228"),
            CountryInfo("TH", R.drawable.ic_flag_th,"Thailand", "+66"),
            CountryInfo("TJ", R.drawable.ic_flag_tj,"Tajikistan", "+992"),
            CountryInfo("TK", R.drawable.ic_flag_tk,"Tokelau", "+690"),
            CountryInfo("TL", R.drawable.ic_flag_tl,"East Timor", "+670"),
            CountryInfo("TM", R.drawable.ic_flag_tm,"Turkmenistan", "+993"),
            CountryInfo("TN", R.drawable.ic_flag_tn,"Tunisia", "+216"),
            CountryInfo("TO", R.drawable.ic_flag_to,"Tonga", "+676"),
            CountryInfo("TR", R.drawable.ic_flag_tr,"Turkey", "+90"),
            CountryInfo("TT", R.drawable.ic_flag_tt,"Trinidad and Tobago", "+1-868"),
            CountryInfo("TV", R.drawable.ic_flag_tv,"Tuvalu", "+688"),
            CountryInfo("TW", R.drawable.ic_flag_tw,"Taiwan", "+886"),
            CountryInfo("TZ", R.drawable.ic_flag_tz,"Tanzania", "+255"),
            CountryInfo("UA", R.drawable.ic_flag_ua,"Ukraine", "+380"),
            CountryInfo("UG", R.drawable.ic_flag_ug,"Uganda", "+256"),
            CountryInfo("US", R.drawable.ic_flag_us,"United States", "+1"),
            CountryInfo("UY", R.drawable.ic_flag_uy,"Uruguay", "+598"),
            CountryInfo("UZ", R.drawable.ic_flag_uz,"Uzbekistan", "+998"),
            CountryInfo("VA", R.drawable.ic_flag_va,"Vatican", "+379"),
            CountryInfo("VC", R.drawable.ic_flag_vc,"Saint Vincent and the Grenadines", "+1-784"),
            CountryInfo("VE", R.drawable.ic_flag_ve,"Venezuela", "+58"),
            CountryInfo("VG", R.drawable.ic_flag_vg,"British Virgin Islands", "+1-284"),
            CountryInfo("VI", R.drawable.ic_flag_vi,"U.S. Virgin Islands", "+1-340"),
            CountryInfo("VN", R.drawable.ic_flag_vn,"Vietnam", "+84"),
            CountryInfo("VU", R.drawable.ic_flag_vu,"Vanuatu", "+678"),
            CountryInfo("WF", R.drawable.ic_flag_wf,"Wallis and Futuna", "+681"),
            CountryInfo("WS", R.drawable.ic_flag_ws,"Samoa", "+685"),
            CountryInfo("XK", R.drawable.ic_flag_xk,"Kosovo", "+383"),
            CountryInfo("YE", R.drawable.ic_flag_ye,"Yemen", "+967"),
            CountryInfo("YT", R.drawable.ic_flag_yt,"Mayotte", "+262"),
            CountryInfo("ZA", R.drawable.ic_flag_za,"South Africa", "+27"),
            CountryInfo("ZM", R.drawable.ic_flag_zm,"Zambia", "+260"),
            CountryInfo("ZW", R.drawable.ic_flag_zw,"Zimbabwe", "+263"),
            )

        // Turns on the picker's search; the flag is read when the sheet is built.
        picker.searchEnabled = true
        picker.listener = listener
        // The context must be set before the empty-list check, because that check reads its error
        // message through it.
        picker.context = activity
        picker.searchEnabled = true
        // The theme value is read again below and copied into the sheet's arguments.
        picker.theme = 2
        // Copies the array into a mutable ArrayList, so the picker can change its own list without
        // touching the array.
        picker.countries = ArrayList(countries.asList())
        // Guards the sheet against an empty country list; with no countries the sheet is never
        // created.
        if (picker.countries.isEmpty()) {
            // The message comes from a raw numeric string resource id resolved through the
            // picker's context. The exception ends the click handler, and nothing here catches it.
            throw IllegalArgumentException(picker.context.getString(2131886217))
        }

        // The picker is shown by the steps below (its bottom sheet, tag "bottomsheet").
        val sheet = CountryPickerSheet()
        // Putting the theme in fragment arguments lets the sheet read it again if the system
        // recreates the fragment, which plain fields do not survive.
        val bundle = Bundle()
        // Copies the theme value already set on the builder, 2 here, under the key "theme" that
        // the sheet reads back.
        bundle.putInt("theme", picker.theme)
        sheet.arguments = bundle
        // The picker and sheet hold references to each other, so each can reach the other's state.
        // Both links are set before show so they are in place when the sheet starts.
        picker.sheet = sheet
        sheet.picker = picker
        // Shows the sheet through the activity's fragment manager under the tag "bottomsheet". As
        // in case 8, repeated clicks can add more than one sheet.
        sheet.show(activity.supportFragmentManager, "bottomsheet")
    }
}
