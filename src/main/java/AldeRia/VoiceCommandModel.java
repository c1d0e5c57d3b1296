/*
 * Pairs a list of spoken command phrases with a target Class, a hint and a TYPE string, all fixed
 * at construction. The three-argument constructor routes through the defaults constructor with
 * mask 8, which turns TYPE into an empty string before the four-argument constructor runs its null
 * checks.
 */
package AldeRia;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VoiceCommandModel {

    private final  List<String> command;
    private final Class<?> link;
    private final String hint,TYPE;

    public VoiceCommandModel(List<String> command, Class<?> link, String hint, String type) {
        // Every argument, TYPE included, is rejected if null, so callers must pass "" rather than
        // null when there is no type.
        Intrinsics.checkNotNullParameter(command, "command");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(hint, "hint");
        Intrinsics.checkNotNullParameter(type, "TYPE");
        this.command = command;
        this.link = link;
        this.hint = hint;
        this.TYPE = type;
    }

    public VoiceCommandModel(List<String> command, Class<?> link, String hint) {
        this(command, link, hint, null, 8, null);
    }

    // Defaults constructor: bit 8 of the mask selects an empty TYPE
    public VoiceCommandModel(List command, Class link, String hint, String type, int mask, DefaultConstructorMarker marker) {
        // Example: mask 8 gives 8 & 8 = 8, so TYPE becomes ""; mask 0 passes type through, and a
        // null type then fails the check in the four-argument constructor.
        this(command, link, hint, (mask & 8) != 0 ? "" : type);
    }

    public final List<String> getCommand() {
        return this.command;
    }

    public final String getHint() {
        return this.hint;
    }

    public final Class<?> getLink() {
        return this.link;
    }

    public final String getTYPE() {
        return this.TYPE;
    }
}
