package adapters;

import AldeRia.PojoAssignJob.PdSelectClient;

import android.content.Context;

import java.util.List;

/** The client pick dialogs of job creation and assignment: one row per client's name. */
public class ClientAdapter extends NameRowAdapter<PdSelectClient> {

    public ClientAdapter(Context context, List<PdSelectClient> clients) {
        super(context, clients);
    }

    @Override
    protected String nameOf(PdSelectClient client) {
        return client.getName();
    }
}
