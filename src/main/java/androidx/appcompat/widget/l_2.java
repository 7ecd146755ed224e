/*
 * Converts between JSON text and the list wrapper types. Each reader parses the column text into a
 * List of String, using one shared Gson and a fixed type token, and then wraps the result. Each
 * writer unwraps the list and serializes it back. All plain string-list pairs share the private
 * strings overloads, so they store identical JSON. The class also holds unrelated static helpers:
 * a descendant view lookup, argument and state checks, an immediate block call, two queue steps
 * that always report no retry, and a lenient formatter.
 */
package androidx.appcompat.widget;

import android.view.View;
import android.view.ViewGroup;

import app.data.Cast;
import app.data.Genres;
import app.data.StringList;
import app.data.Subcategories;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The database's type converters, which the shrinker merged into this class: each list column is
 * stored as a JSON array of strings; a null value is stored as NULL and read back as null.
 */
public final class l_2 {
    /**
     * One Gson instance serves every converter. A Gson instance can be shared between threads.
     */
    private static final Gson GSON = new Gson();
    /**
     * The anonymous TypeToken subclass captures the generic type, so fromJson builds a List of
     * String rather than a raw list of arbitrary objects.
     */
    private static final Type STRING_LIST = new TypeToken<List<String>>() {}.getType();

    private l_2() {
    }

    private static List<String> parse(String json) {
        // Only a null column yields null. An empty JSON array gives an empty list.
        return json == null ? null : GSON.<List<String>>fromJson(json, STRING_LIST);
    }

    private static String write(List<String> values) {
        return values == null ? null : GSON.toJson(values, STRING_LIST);
    }

    private static StringList strings(String json) {
        List<String> values = parse(json);
        // A JSON array keeps element order, so a list written by F and read back by m0 returns its
        // strings in the same order.
        return values == null ? null : new StringList(values);
    }

    private static String strings(StringList list) {
        // A StringList whose values field is null is also stored as NULL, because write maps a
        // null list to null.
        return list == null ? null : write(list.values);
    }

    /** countryFiltered */
    public static StringList m0(String json) {
        // m0 and F, like every plain string-list pair below, run the same code, so any of these
        // readers can read what any of these writers wrote.
        return strings(json);
    }

    public static String F(StringList list) {
        return strings(list);
    }

    /** tags */
    public static StringList k0(String json) {
        return strings(json);
    }

    public static String B0(StringList list) {
        return strings(list);
    }

    /** deviceFiltered */
    public static StringList n0(String json) {
        return strings(json);
    }

    public static String G(StringList list) {
        return strings(list);
    }

    /** trailerFileUrl */
    public static StringList p0(String json) {
        return strings(json);
    }

    public static String C0(StringList list) {
        return strings(list);
    }

    /** ratings */
    public static StringList t0(String json) {
        return strings(json);
    }

    public static String y0(StringList list) {
        return strings(list);
    }

    /** comments */
    public static StringList s0(String json) {
        return strings(json);
    }

    public static String x0(StringList list) {
        return strings(list);
    }

    /** a poster's tags */
    public static StringList w0(String json) {
        return strings(json);
    }

    public static String A0(StringList list) {
        return strings(list);
    }

    /** subcategory codes */
    public static Subcategories o0(String json) {
        List<String> codes = parse(json);
        // The Subcategories, Genres and Cast converters follow the same null rule, each reading
        // and writing the list held in its own field (codes or names).
        return codes == null ? null : new Subcategories(codes);
    }

    public static String q0(Subcategories subcategories) {
        return subcategories == null ? null : write(subcategories.codes);
    }

    /** genres */
    public static Genres l0(String json) {
        List<String> names = parse(json);
        return names == null ? null : new Genres(names);
    }

    public static String C(Genres genres) {
        return genres == null ? null : write(genres.names);
    }

    /** actors of a title, cast of an episode */
    public static Cast u0(String json) {
        List<String> names = parse(json);
        return names == null ? null : new Cast(names);
    }

    public static String z0(Cast cast) {
        return cast == null ? null : write(cast.names);
    }

    /**
     * The view with the given id among root's descendants (root itself is not matched), or null:
     * the view-binding lookup, merged here by the shrinker too.
     */
    public static View K(int id, View root) {
        // A plain View has no descendants, so nothing is found, even when the view's own id is the
        // one requested.
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int index = 0; index < group.getChildCount(); index++) {
            // findViewById on a child also tests the child itself. The search therefore covers
            // every descendant, child by child, and returns the first match.
            View found = group.getChildAt(index).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Argument check, merged here by the shrinker too: a false condition is an illegal argument. */
    public static void q(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /** State check, merged here by the shrinker too: the player builders call it before each set. */
    public static void y(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    /**
     * Merged here too: kotlinx-coroutines' startUndispatchedOrReturn, which runs the block at once
     * in the caller's thread with the receiver and the scope, and hands back what it returns.
     */
    public static Object j0(Object scope, Object receiver, Object block) {
        // block is cast to functions.Block and invoked with receiver first and scope second, the
        // reverse of this method's parameter order. Any other type throws ClassCastException.
        return ((functions.Block) block).invoke(receiver, scope);
    }

    /**
     * Merged here too: the Kochava tracker SDK's step that sends the head of a payload queue
     * (attribution service; its stand-in queues hold nothing, as there is no server to send to).
     * Nothing to send: no retry, and the run is over.
     */
    public static android.util.Pair<Boolean, rj.g_2> h0(tj.b_2 logger, int attempt, pk.f_2 input, xk.a_2.PayloadQueue queue) {
        // Returns false with a new rj.g_2 whatever it is given. None of the four arguments is
        // read.
        return android.util.Pair.create(false, new rj.g_2());
    }

    /** The same step for the click queue (the Kochava SDK's readable-named jobs). */
    public static android.util.Pair<Boolean, outcome.JobOutcome> h0(keys.JobKey key, int attempt, jobs.JobContext input, queue.JobQueue queue) {
        return android.util.Pair.create(false, new outcome.JobOutcome());
    }

    /** Merged here too: Guava's Strings.lenientFormat, which fills each %s in turn. */
    public static String Z(String template, Object... args) {
        // Each %s takes the next argument. Extra arguments are appended in square brackets, and
        // missing ones leave %s in place, so a mismatched count never throws.
        return com.google.common.base.Strings.lenientFormat(template, args);
    }
}
