package app.ads3;

import android.content.SharedPreferences;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Edits the owner's topic preferences according to action: 0 sets subscribed to true, 1 sets it to
 * false, and any other value clears the free-language flag and removes lang_subscribed.
 */
public final class ResetSubscriptionAction implements Function0 {
    public final int action;
    public final TopicSubscriptions owner;

    public ResetSubscriptionAction(TopicSubscriptions owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                this.owner.prefs.edit().putBoolean("subscribed", true).apply();
                break;
            case 1:
                this.owner.prefs.edit().putBoolean("subscribed", false).apply();
                break;
            default:
                SharedPreferences.Editor editor = this.owner.prefs.edit();
                editor.putBoolean("is_free_lang_subscribed", false);
                editor.remove("lang_subscribed");
                // One apply commits both edits together.
                editor.apply();
                break;
        }
        // Function0 needs a return value, so Unit is returned.
        return Unit.INSTANCE;
    }
}
