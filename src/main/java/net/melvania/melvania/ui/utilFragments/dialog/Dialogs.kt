package net.melvania.melvania.ui.utilFragments.dialog

import android.app.Activity
import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.melvania.melvania.R
import net.melvania.melvania.data.model.User
import net.melvania.melvania.ui.forum.adapter.UsersAdapter

/**
 * Builds an AlertDialog around the layout; clicking a view in [closeIds] dismisses it.
 */
private fun buildDialog(
    activity: Activity,
    layout: Int,
    background: Int = R.drawable.dialog_background,
    inflater: LayoutInflater = activity.layoutInflater,
    closeIds: List<Int> = listOf(R.id.bCancel)
): Pair<AlertDialog, View> {
    // Inflated without a parent because the dialog supplies its own; the root's layout_ attributes
    // are therefore ignored.
    val view = inflater.inflate(layout, null)
    val dialog = AlertDialog.Builder(activity).setView(view).create()
    // Replaces the window's default frame so the layout's own drawable shows.
    dialog.window?.setBackgroundDrawableResource(background)
    // Ids missing from the layout are skipped silently.
    closeIds.forEach { id -> view.findViewById<View>(id)?.setOnClickListener { dialog.dismiss() } }
    return dialog to view
}

/**
 * Runs [action] when the view [id] is clicked, dismissing the dialog first when [dismiss] is true.
 */
private fun Pair<AlertDialog, View>.onClick(id: Int, action: () -> Unit, dismiss: Boolean = true): AlertDialog {
    // Unlike closeIds, this id must exist in the layout, or setting the listener throws.
    second.findViewById<View>(id).setOnClickListener {
        // With dismiss false the dialog stays open, and the button can be pressed again.
        if (dismiss) first.dismiss()
        action()
    }
    return first
}

/**
 * Closes only through bCancel, if the layout has one.
 */
fun networkErrorDialog(activity: Activity): AlertDialog =
    buildDialog(activity, R.layout.dialog_network, R.drawable.dialog_net_background).first

/**
 * A required update can not be dismissed: its cancel button is hidden, back does nothing and the
 * dialog stays after the update link is opened.
 */
fun updateDialog(activity: Activity, required: Boolean, onUpdate: () -> Unit): AlertDialog =
    buildDialog(activity, R.layout.dialog_update).apply {
        if (required) {
            // Back and touches outside do nothing; only the update button reacts.
            first.setCancelable(false)
            second.findViewById<View>(R.id.bCancel).visibility = View.GONE
        }
    }.onClick(R.id.bSubmit, onUpdate, !required)

fun examExitDialog(activity: Activity, onExit: () -> Unit): AlertDialog =
    buildDialog(activity, R.layout.dialog_exam_exit).onClick(R.id.bExit, onExit)

fun Activity.deleteAccountDialog(onDelete: () -> Unit): AlertDialog =
    buildDialog(this, R.layout.dialog_delete_account).onClick(R.id.bDelete, onDelete)

/**
 * Shown when the certificate has no name yet; [onEditProfile] leads to where it is entered.
 */
fun certificateNameDialog(activity: Activity, onEditProfile: () -> Unit): AlertDialog =
    buildDialog(activity, R.layout.dialog_certificate_name).onClick(R.id.bEditProfile, onEditProfile)

/**
 * Lists [users], or shows tvEmpty when nobody is online.
 */
fun usersDialog(activity: Activity, users: List<User>, inflater: LayoutInflater): AlertDialog =
    buildDialog(activity, R.layout.dialog_online_users, inflater = inflater).let { (dialog, view) ->
        view.findViewById<RecyclerView>(R.id.rvUsers).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = UsersAdapter(users)
            // Both views use the same emptiness test, so exactly one of them shows.
            visibility = if (users.isEmpty()) View.GONE else View.VISIBLE
        }
        view.findViewById<View>(R.id.tvEmpty).visibility = if (users.isEmpty()) View.VISIBLE else View.GONE
        dialog
    }
