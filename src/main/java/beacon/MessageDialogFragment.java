package beacon;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * A plain message dialog with a title, a message and an OK button. Both texts are string
 * resources, kept in the arguments so the dialog survives a rotation.
 */
public class MessageDialogFragment extends DialogFragment {

    public static MessageDialogFragment newInstance(int title, int message) {
        MessageDialogFragment fragment = new MessageDialogFragment();
        Bundle args = new Bundle();
        args.putInt("title", title);
        args.putInt("message", message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        return new AlertDialog.Builder(getActivity())
                .setTitle(args.getInt("title"))
                .setMessage(args.getInt("message"))
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
