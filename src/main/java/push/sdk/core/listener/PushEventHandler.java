package push.sdk.core.listener;

import android.content.Context;

import com.pelvivel.push.entity.PushCommand;

/** The results of the push SDK's own commands. */
public interface PushEventHandler {
    void onCommandResult(Context context, PushCommand command);
}
