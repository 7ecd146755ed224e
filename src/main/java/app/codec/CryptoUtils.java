/*
 * Gathers unrelated static helpers and five interface callbacks in one class. The largest group is
 * multiword field arithmetic. The P224 methods multiply or square 7-word values of 32-bit words
 * into a 14-word buffer, and reduceP224Wide folds that buffer back to 7 words. The Gf2m methods
 * expand 4-word values of 64-bit words to 8 words, by interleave or by a Karatsuba product, and
 * reduceGf2m folds them back. Other helpers pick random ints from closed ranges, build Compose
 * inset modifiers, convert account records, pack ints and floats into longs, move little-endian
 * ints, send analytics events and check arguments. The only mutable state is the lazily created
 * instance and helper plus two counters, all touched only by the synchronized getInstance.
 */
package app.codec;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.ui.platform.q0_2$a;

import com.google.android.gms.internal.cast.zza;
import com.google.android.gms.internal.cast.zzkt;
import com.google.android.gms.internal.cast.zzof;
import com.google.android.gms.internal.cast.zzpy;
import com.google.android.gms.internal.firebase_auth_api.zzaac;
import com.google.android.gms.internal.measurement.zznn;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.IOException;
import java.math.BigInteger;
import java.security.spec.ECFieldFp;
import java.security.spec.ECParameterSpec;
import java.security.spec.EllipticCurve;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import apicall.Listener;
import auth.EligibleAccount;
import castapi.CastEntry;
import castclient.CastConnection;
import castclient.CastLog;
import castclient.CastService;
import common.Preconditions;
import common.ServiceClient;
import composeview.ComposeHost;
import composeview.ComposeViewListener;
import core.Tuple;
import core.VoidResult;
import kotlin.coroutines.Continuation;
import descriptor.ContextualDescriptor;
import descriptor.Descriptor;
import descriptorimpl.NullableDescriptor;
import flags.FlagRegistry;
import flags.FlagSupplier;
import flow.Sink;
import flow.Stream;
import flowimpl.ChildScope;
import flowimpl.CombineBlock;
import function.Producer;
import function.SuspendTransform;
import geometry.FloatPair;
import intrinsics.Decoders;
import intrinsics.NullChecks;
import json.JsonFormat;
import json.JsonMap;
import jsonimpl.TreeReader;
import messaging.MessengerRpc;
import modifier.ViewModifier;
import outcome.FailedState;
import padding.InsetElement;
import random.RandomSource;
import ranges.IntSpan;
import reflect.TypeRef;
import service.ServiceListener;
import strategy.ReadStrategy;
import support.LongFieldOps;
import suspension.SuspendMarker;
import taskflow.AsyncResult;
import taskflow.ResultSink;
import taskflow.SuccessStep;
import units.IntPair;

/**
 * The class declares no instance fields, so every instance behaves the same; the instance methods
 * at the end implement the five interfaces and everything else is static.
 */
public class CryptoUtils implements Listener, ComposeViewListener, ServiceListener, SuccessStep, FlagSupplier {
    /**
     * instance and helper are assigned together, only inside getInstance, on the first call that
     * finds instance null.
     */
    public static Helper helper;
    public static CryptoUtils instance;
    /**
     * Every value getInstance stores here or in sequence is taken modulo 128, so starting from
     * these defaults both stay in 0..127.
     */
    public static int state;
    public static int sequence = 1;

    /**
     * Four distinct objects made at class load; with no instance fields they differ only by
     * identity.
     */
    public static final CryptoUtils ONE_FIELD;
    public static final CryptoUtils TWO_FIELD;
    public static final CryptoUtils THREE_FIELD;
    public static final CryptoUtils FOUR_FIELD;

    static {
        ONE_FIELD = new CryptoUtils();
        TWO_FIELD = new CryptoUtils();
        THREE_FIELD = new CryptoUtils();
        FOUR_FIELD = new CryptoUtils();
    }

    /**
     * Seven 32-bit words, least significant first, which the final correction step of
     * reduceP224Wide, reduce32 and addP224 compares against through isAtLeast. The top word is -1
     * (all ones), so a value whose word 6 is not all ones cannot reach this bound; that is why
     * those checks test word 6 == -1 before the full comparison.
     */
    public static final int[] P224_PRIME_WORDS;
    public static final int[] P224_CONSTANTS;
    public static final int[] P224_ORDER_WORDS;

    static {
        P224_PRIME_WORDS = new int[]{-6803, -2, -1, -1, -1, -1, -1};
        P224_CONSTANTS = new int[]{46280809, 13606, 1, 0, 0, 0, 0, -13606, -3, -1, -1, -1, -1, -1};
        P224_ORDER_WORDS = new int[]{-46280809, -13607, -2, -1, -1, -1, -1, 13605, 2};
    }

    /**
     * Returns an int from the closed range first..last by passing one past last as the second
     * bound of nextIntBetween, and it rejects an empty range before any draw.
     */
    public static final int nextInt(RandomSource.Shared random, IntSpan range) {
        if (range.isEmpty()) {
            throw new IllegalArgumentException("Cannot get random in empty range: " + range);
        }
        int last = range.last;
        int value;
        // Adding 1 to last would overflow at Integer.MAX_VALUE. In that case the window shifts
        // down by one and the draw is shifted back up: for 5..MAX the call is nextIntBetween(4,
        // MAX) + 1. If the range spans every int, no shift is possible and plain nextInt() is
        // used.
        if (last < Integer.MAX_VALUE) {
            int first = range.first;
            last++;
            value = random.nextIntBetween(first, last);
        } else {
            int first = range.first;
            if (first > Integer.MIN_VALUE) {
                first--;
                value = random.nextIntBetween(first, last) + 1;
            } else {
                value = random.nextInt();
            }
        }
        return value;
    }

    /**
     * Bit 1 of defaultMask resets horizontal to 0 and bit 2 resets vertical, whatever was passed;
     * for example mask 3 gives an inset of zero on all sides.
     */
    public static ViewModifier padding(ViewModifier modifier, float horizontal, float vertical, int defaultMask) {
        if ((defaultMask & 1) != 0) {
            horizontal = 0;
        }
        if ((defaultMask & 2) != 0) {
            vertical = 0;
        }
        NullChecks.checkParameter(modifier, "$this$padding");
        q0_2$a noInspectorInfo = androidx.compose.ui.platform.q0_2.a_5;
        // horizontal fills both the first and third positions and vertical the second and fourth,
        // matching the start, top, end, bottom order that paddingModifier uses; the element is
        // chained after the incoming modifier.
        return modifier.then(new InsetElement(horizontal, vertical, horizontal, vertical));
    }

    /**
     * Each mask bit (1, 2, 4, 8) zeroes one side in start, top, end, bottom order; mask 5 keeps
     * only top and bottom. The result is a standalone element, not chained to an existing
     * modifier.
     */
    public static ViewModifier paddingModifier(float start, float top, float end, float bottom, int defaultMask) {
        float left = (defaultMask & 1) != 0 ? 0 : start;
        float upper = (defaultMask & 2) != 0 ? 0 : top;
        float right = (defaultMask & 4) != 0 ? 0 : end;
        float lower = (defaultMask & 8) != 0 ? 0 : bottom;
        q0_2$a noInspectorInfo = androidx.compose.ui.platform.q0_2.a_5;
        return new InsetElement(left, upper, right, lower);
    }

    public static final Object readPolymorphic(JsonFormat json, String discriminator, JsonMap element, ReadStrategy readStrategy) {
        NullChecks.checkParameter(json, "<this>");
        NullChecks.checkParameter(discriminator, "discriminator");
        // The TreeReader wraps the element with the discriminator key and the strategy's own
        // descriptor, and the same strategy then drives the decode, so both must describe the same
        // type.
        return Decoders.decode(new TreeReader(json, element, discriminator, readStrategy.getDescriptor()), readStrategy);
    }

    public static final Object recoverResult(Object state) {
        // A FailedState is unwrapped into a failure built from its cause by failureOf; every other
        // value, null included, is returned as it is.
        return state instanceof FailedState ? LongFieldOps.failureOf(((FailedState) state).cause) : state;
    }

    public static EligibleAccount convertToAccount(zzaac info) {
        // Null input, or a record whose zze() credential is null or empty, yields null rather than
        // an account. Otherwise zzd, zzc, zza and zze supply the name, type, user id and
        // credential in that order.
        if (info == null) {
            return null;
        } else if (TextUtils.isEmpty((CharSequence)info.zze())) {
            return null;
        } else {
            String name = info.zzd();
            String type = info.zzc();
            long userId = info.zza();
            String credential = (String)info.zze();
            Preconditions.checkNotEmpty(credential);
            return new EligibleAccount(name, type, userId, credential);
        }
    }

    public static ArrayList convertAccountList(List list) {
        // Null and empty lists both give a new empty list. Each element is cast to zzaac, so any
        // other element type throws ClassCastException. Records that convert to null are dropped,
        // so the output can be shorter than the input.
        if (list != null && !list.isEmpty()) {
            ArrayList accountList = new ArrayList();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                EligibleAccount account = convertToAccount((zzaac)iterator.next());
                if (account != null) accountList.add(account);
            }
            return accountList;
        }
        return new ArrayList();
    }

    /**
     * The returned object depends only on the lazily created instance. The counter arithmetic
     * around it never changes which object is returned.
     */
    public static synchronized CryptoUtils getInstance() {
        // Both counters are updated on every call.
        int seq = state + 111;
        sequence = seq % 128;
        int parity = seq % 2;
        if (instance == null) {
            instance = new CryptoUtils();
            helper = new Helper();
            int st = sequence;
            // (st & 1) + (st | 1) equals st + 1 because (a & b) + (a | b) = a + b, so state
            // becomes sequence + 1 modulo 128.
            int next = (st & 1) + (st | 1);
            state = next % 128;
            int nextParity = next % 2;
        }
        CryptoUtils result = instance;
        int seq2 = state;
        int mixed = seq2 ^ 35;
        int shifted = (seq2 & 35 | mixed) << 1;
        int negated = -mixed;
        // Through the same bit identities, op1 works out to seq2 + 35. On the very first call from
        // defaults, sequence = 111, state = 112, and then sequence = 147 % 128 = 19.
        int op1 = ((shifted | negated) << 1) - (shifted ^ negated);
        sequence = op1 % 128;
        int parity2 = op1 % 2;
        return result;
    }

    public static String inputTypeName(int inputType) {
        // Only codes 1 through 8 have names; 0, negatives and anything above 8 all map to
        // "Invalid".
        return inputType == 1 ? "Text"
                : inputType == 2 ? "Ascii"
                : inputType == 3 ? "Number"
                : inputType == 4 ? "Phone"
                : inputType == 5 ? "Uri"
                : inputType == 6 ? "Email"
                : inputType == 7 ? "Password" : inputType == 8 ? "NumberPassword" : "Invalid";
    }

    public static final long packFloatPair(float x, float y) {
        // x's raw bits go in the high half and y's in the low half. Masking y stops sign
        // extension: -0.0f has bits 0x80000000, and unmasked it would set all 32 high bits.
        // floatToIntBits folds every NaN into one bit pattern.
        long packed = (((long)Float.floatToIntBits(x)) << 32) | (Float.floatToIntBits(y) & 4294967295L);
        int zero = FloatPair.zero;
        return packed;
    }
    public static final long joinIntsToLong(int high, int low) {
        int zero = IntPair.zero;
        // Same packing as packLongFromInts: high = 1, low = -1 gives 0x00000001FFFFFFFF, because
        // the mask keeps the negative low int from filling the upper half with ones.
        return (((long)high) << 32) | (low & 4294967295L);
    }
    public static final long packLongFromInts(int high, int low) {
        return (((long)high) << 32) | (low & 4294967295L);
    }

    public static final Object combineFlows(Continuation continuation, Producer arrayFactory, SuspendTransform transform, Sink collector, Stream[] flows) {
        // The combine block runs in a child scope that shares the caller's continuation and
        // context.
        CombineBlock block = new CombineBlock(null, arrayFactory, transform, collector, flows);
        ChildScope scope = new ChildScope<>(continuation, continuation.getContext());
        Object outcome = androidx.appcompat.widget.l_2.j0(scope, scope, block);
        // A suspension marker is passed straight back so the caller suspends too; any other
        // outcome is replaced by VoidResult.INSTANCE.
        if (outcome == SuspendMarker.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return VoidResult.INSTANCE;
    }

    public static boolean isOnCurve(BigInteger x, BigInteger y, ECParameterSpec params) {
        // Tests y^2 ≡ x^3 + a·x + b (mod p), with both sides reduced by BigInteger.mod, which is
        // never negative. The field cast throws ClassCastException for curves not over a prime
        // field. Example with p = 7, a = 2, b = 3: x = 2 gives 15 mod 7 = 1, so y = 1 passes.
        EllipticCurve curve = params.getCurve();
        BigInteger a = curve.getA();
        BigInteger b = curve.getB();
        BigInteger p = ((ECFieldFp) curve.getField()).getP();

        BigInteger lhs = y.pow(2).mod(p);
        BigInteger rhs = x.pow(3).add(a.multiply(x)).add(b).mod(p);

        return lhs.equals(rhs);
    }
    public static float maxTriangleSide(float aX, float aY, float bX, float bY) {
        // The four hypot calls measure from (aX, aY) to the corners (0,0), (bX,0), (bX,bY) and
        // (0,bY), and the largest of them is returned. Example: a = (1,1), b = (4,5) gives about
        // 1.414, 3.162, 5 and 4.123, so the result is 5.
        double ax = 0.0f - aX;
        double ay = 0.0f - aY;
        float distA = (float) Math.hypot(ax, ay);
        double bx = bX - aX;
        float distB = (float) Math.hypot(bx, ay);
        double cx = bY - aY;
        float distC = (float) Math.hypot(bx, cx);
        float distD = (float) Math.hypot(ax, cx);

        boolean condA = distA > distB && distA > distC && distA > distD;
        // Strict comparisons send ties to the later candidates, which carry the same value, so the
        // result is always the maximum.
        float result = condA ? distA : (distB > distC && distB > distD ? distB : (distC > distD ? distC : distD));
        return result;
    }

    public static final TypeRef capturedType(Descriptor descriptor) {
        NullChecks.checkParameter(descriptor, "<this>");
        // Nullable wrappers are peeled off recursively until a contextual descriptor supplies its
        // type; any other descriptor gives null.
        return descriptor instanceof ContextualDescriptor ? ((ContextualDescriptor) descriptor).type
                : descriptor instanceof NullableDescriptor ? capturedType(((NullableDescriptor) descriptor).original) : null;
    }

    public static final void logAppOpen(Context context) {
        FirebaseAnalytics.getInstance(context).a(new Bundle(), "app_open");
    }

    public static void logPurchase(Context context, String currency, String transactionId, Double value) {
        Bundle bundle = new Bundle();
        bundle.putString("currency", currency);
        bundle.putString("transaction_id", transactionId);
        // value is a boxed Double that putDouble unboxes, so a null value throws
        // NullPointerException before anything is sent.
        bundle.putDouble("value", value);
        FirebaseAnalytics.getInstance(context).a(bundle, "purchase");
    }

    public static void logScreenView(Context context, String screenClass, String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString("screen_class", screenClass);
        bundle.putString("screen_name", screenName);
        FirebaseAnalytics.getInstance(context).a(bundle, "screen_view");
    }

    public static void logSelectContent(AppCompatActivity activity, String contentType, String itemId) {
        Bundle bundle = new Bundle();
        bundle.putString("content_type", contentType);
        bundle.putString("item_id", itemId);
        FirebaseAnalytics.getInstance(activity).a(bundle, "select_content");
    }

    public static void logVerbose(String message) {
        // Level 2 is Log.VERBOSE and level 5 in logWarning is Log.WARN, so each message is written
        // only when that level is enabled for this fixed tag.
        if (Log.isLoggable("InstallReferrerClient", 2)) {
            Log.v("InstallReferrerClient", message);
        }
    }

    public static void logWarning(String message) {
        if (Log.isLoggable("InstallReferrerClient", 5)) {
            Log.w("InstallReferrerClient", message);
        }
    }

    public static final Map mapOfPair(Tuple pair) {
        NullChecks.checkParameter(pair, "pair");
        // The map is immutable and has exactly one entry; null keys and values are allowed.
        Map map = Collections.singletonMap(pair.first, pair.second);
        NullChecks.checkExpression(map, "singletonMap(pair.first, pair.second)");
        return map;
    }

    public static final Map firstEntryAsMap(Map map) {
        NullChecks.checkParameter(map, "<this>");
        // Takes whichever entry the map's iteration order yields first; an empty map makes next()
        // throw NoSuchElementException.
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        Map single = Collections.singletonMap(entry.getKey(), entry.getValue());
        NullChecks.checkExpression(single, "with(entries.iterator().\u2026ingletonMap(key, value) }");
        return single;
    }

    public static void squareGf2m(long[] in, long[] out) {
        long[] wide = new long[8];
        // interleave widens the 4 input words into the 8-word buffer, and reduceGf2m folds them
        // back into out.
        LongFieldOps.interleave(4, in, wide);
        reduceGf2m(wide,out);
    }

    public static void squareGf2mRepeated(long[] in, long[] out, int times) {
        long[] wide = new long[8];
        LongFieldOps.interleave(4, in, wide);
        // The body runs at least once, so a times of 0 or less still squares once. With times = 3
        // there are three reductions, each later one re-expanding the previous result.
        while (true) {
            reduceGf2m(wide, out);
            if (--times <= 0) {
                return;
            }
            LongFieldOps.interleave(4, out, wide);
        }
    }

    // Folds the 14-word product back into 7 words using 2^224 = 6803 + 2^32 (mod p).
    public static void reduceP224Wide(final int[] zz, final int[] r) {
        // This multiplier and the extra add of the previous high word below carry out the fold
        // rule in the comment above: each high word zz[7+i] enters word i times 6803 and word i+1
        // once.
        final long neg = 6803L;

        long x0 = (long)zz[7] & 4294967295L;
        // Example: zz[7] = 1 and all else zero gives y0 = 6803 and then y1 = 1, so r ends up as
        // 6803 + 2^32.
        long y0 = neg * x0 + ((long)zz[0] & 4294967295L) + 0L;
        int r0 = r[0] = (int)y0;
        long x1 = (long)zz[8] & 4294967295L;
        long y1 = neg * x1 + x0 + ((long)zz[1] & 4294967295L) + (y0 >>> 32);
        int r1 = r[1] = (int)y1;
        long x2 = (long)zz[9] & 4294967295L;
        long y2 = neg * x2 + x1 + ((long)zz[2] & 4294967295L) + (y1 >>> 32);
        int r2 = r[2] = (int)y2;
        long x3 = (long)zz[10] & 4294967295L;
        long y3 = neg * x3 + x2 + ((long)zz[3] & 4294967295L) + (y2 >>> 32);
        int r3 = r[3] = (int)y3;
        long x4 = (long)zz[11] & 4294967295L;
        long y4 = neg * x4 + x3 + ((long)zz[4] & 4294967295L) + (y3 >>> 32);
        r[4] = (int)y4;
        long x5 = (long)zz[12] & 4294967295L;
        long y5 = neg * x5 + x4 + ((long)zz[5] & 4294967295L) + (y4 >>> 32);
        r[5] = (int)y5;
        long x6 = (long)zz[13] & 4294967295L;
        long y6 = neg * x6 + x5 + ((long)zz[6] & 4294967295L) + (y5 >>> 32);
        r[6] = (int)y6;

        // The first pass leaves a carry above word 6, and zz[13] still owes its unmultiplied share
        // to word 7. Both are folded again by the same rule. The carry can exceed 32 bits, so its
        // low part goes into words 0 and 1 and its high part into words 1 and 2.
        long carry = (y6 >>> 32) + x6;
        long carryLow = carry & 4294967295L;
        long z0 = neg * carryLow + ((long)r0 & 4294967295L) + 0L;
        r[0] = (int)z0;
        long carryHigh = carry >>> 32;
        long z1 = neg * carryHigh + carryLow + ((long)r1 & 4294967295L) + (z0 >>> 32);
        r[1] = (int)z1;
        long z2 = carryHigh + ((long)r2 & 4294967295L) + (z1 >>> 32);
        r[2] = (int)z2;
        long z3 = (z2 >>> 32) + ((long)r3 & 4294967295L);
        r[3] = (int)z3;

        // A carry out of word 3 is rippled upward by incrementFrom from word 4; a nonzero return
        // means the value passed 224 bits. That, or a value at or above the prime words, triggers
        // one more adjustment with 6803.
        if ((z3 >>> 32 == 0L ? 0 : NATURAL.incrementFrom(7, 4, r)) != 0 || (r[6] == -1 && NATURAL.isAtLeast(r, P224_PRIME_WORDS)))
        {
            NATURAL.addConstant(7, 6803, r);
        }
    }

    // Adds a single-word multiple of 2^224 back into the low words.
    public static void reduce32(int[] z, int x) {
        // x is one extra word above the 7; it enters word 0 times 6803 and word 1 once, the same
        // fold rule as reduceP224Wide. When x is 0 the fold is skipped, but the bound check below
        // still runs.
        if (x != 0) {
            long xx = x & 4294967295L;
            long c0 = (6803L & 4294967295L) * xx + ((long)z[0] & 4294967295L) + 0L;
            z[0] = (int)c0;
            long c1 = xx + ((long)z[1] & 4294967295L) + (c0 >>> 32);
            z[1] = (int)c1;
            long c2 = (c1 >>> 32) + (4294967295L & z[2]);
            z[2] = (int)c2;
            // After an overflow past 224 bits the adjustment is applied and the method returns at
            // once, skipping the bound check.
            if ((c2 >>> 32 != 0L ? NATURAL.incrementFrom(7, 3, z) : 0) != 0) {
                NATURAL.addConstant(7, 6803, z);
                return;
            }
        }
        if (z[6] != -1 || !NATURAL.isAtLeast(z, P224_PRIME_WORDS)) {
            return;
        }
        NATURAL.addConstant(7, 6803, z);
    }

    public static void copySquareGf2m(long[] in, long[] out) {
        // Only the widening step of squareGf2m, with no reduction; out must hold as many words as
        // the 8-word buffer the squaring methods use.
        LongFieldOps.interleave(4, in, out);
    }
    public static void squareP224(int[] in, int[] out) {
        int[] wide = new int[14];
        NATURAL.square(in, wide);
        reduceP224Wide(wide,out);
    }
    /**
     * Unlike squareGf2mRepeated, the count comes first here; it also squares at least once.
     */
    public static void squareP224Repeated(int times, int[] in, int[] out) {
        int[] wide = new int[14];
        NATURAL.square(in, wide);
        while (true) {
            reduceP224Wide(wide, out);
            if (--times <= 0) {
                return;
            }
            NATURAL.square(out, wide);
        }
    }
    public static void multiplyP224(int[] op1, int[] op2, int[] result) {
        int[] wide = new int[14];
        // The full 14-word product is formed before reduceP224Wide writes result.
        NATURAL.multiply(op1,op2,wide);
        reduceP224Wide(wide,result);
    }
    /**
     * Both inputs are 7-word values. A carry out of 224 bits, or a sum at or above the prime words,
     * triggers addConstantTo.
     */
    public static void addP224(int[] op1, int[] op2, int[] result) {
        // When both inputs are already below the prime, their sum is below twice the prime, so a
        // single adjustment is enough.
        if (NATURAL.add(op1, op2, result) != 0 || (result[6] == -1 && NATURAL.isAtLeast(result, P224_PRIME_WORDS))) {
            NATURAL.addConstantTo(7, 6803, result);
        }
    }
    public static void multiplyGf2m(long[] op1, long[] op2, long[] result) {
        long[] wide = new long[8];
        multiplyGf2mWideBases(op1,op2,wide);
        reduceGf2m(wide, result);
    }
    public static void addGf2mWide(long[] x, long[] y, long[] z) {
        // Addition in a binary field is word-wise XOR with no carries. Each word is read before it
        // is written, so z may be the same array as x or y.
        z[0] = x[0] ^ y[0];
        z[1] = x[1] ^ y[1];
        z[2] = x[2] ^ y[2];
        z[3] = x[3] ^ y[3];
        z[4] = x[4] ^ y[4];
        z[5] = x[5] ^ y[5];
        z[6] = x[6] ^ y[6];
        long last = x[7];
        z[7] = y[7] ^ last;
    }

    // Folds the 8-word carry-less product back into a 4-word field element.
    public static void reduceGf2m(long[] wide, long[] result) {
        long w0 = wide[0];
        long w1 = wide[1];
        long w2 = wide[2];
        long w3 = wide[3];
        long w4 = wide[4];
        long w5 = wide[5];
        long w6 = wide[6];
        long w7 = wide[7];
        // Folding runs from word 7 down, so bits pushed down from a high word are folded again by
        // the next step. The high words enter at shifts of 17 and 47, and the bits of t3 above 47
        // (top) fold into word 0 and, shifted by 30, into word 2.
        long t6 = w6 ^ w7 >>> 17;
        long t5 = w5 ^ w7 << 47 ^ t6 >>> 17;
        long t4 = w4 ^ w7 >>> 47 ^ t6 << 47 ^ t5 >>> 17;
        long t3 = w3 ^ w7 << 17 ^ t6 >>> 47 ^ t5 << 47 ^ t4 >>> 17;
        long top = t3 >>> 47;
        result[0] = w0 ^ t4 << 17 ^ top;
        result[1] = w1 ^ t5 << 17 ^ t4 >>> 47;
        result[2] = top << 30 ^ (w2 ^ t6 << 17 ^ t5 >>> 47 ^ t4 << 47);
        // The mask keeps 47 bits, so a reduced element has 3·64 + 47 = 239 bits.
        result[3] = 0x7fffffffffffL & t3;
    }

    public static int readIntLittleEndian(int startIndex, byte[] bytes) {
        // The byte at startIndex is the lowest. Masking with 0xFF stops sign extension: {0x01,
        // 0x00, 0x00, 0x80} gives 0x80000001. Four bytes must exist from startIndex.
        int v1 = (int)bytes[startIndex] & 0xFF;
        int v2 = (int)bytes[startIndex + 1] & 0xFF;
        int v3 = (int)bytes[startIndex + 2] & 0xFF;
        int v4 = (int)bytes[startIndex + 3] & 0xFF;

        int val = v1 | v2 << 8 | v3 << 16 | v4 << 24;
        return val;
    }

    // Splits four 64-bit words into four 60-bit limbs.
    public static void splitGf2mWide(long[] in, long[] out) {
        long x0 = in[0];
        long x1 = in[1];
        long x2 = in[2];
        long x3 = in[3];
        out[0] = x0 & 0xfffffffffffffffL;
        out[1] = (x0 >>> 60 ^ x1 << 4) & 0xfffffffffffffffL;
        out[2] = (x1 >>> 56 ^ x2 << 8) & 0xfffffffffffffffL;
        // The last limb is left unmasked: when in[3] is below 2^47, it holds bits 180 and up, only
        // 59 bits, so it already fits in 60.
        out[3] = x2 >>> 52 ^ x3 << 12;
    }

    // Carry-less multiply of two 60-bit limbs using a 3-bit window table, XORed into product[offset..offset+1].
    public static void multiplyStep(long[] precompute, long aE, long bE, long[] product, int offset) {
        // Entries 1 to 7 become the carry-less multiples 1·bE through 7·bE. Entry 0 is never
        // written, so the caller's table must start zeroed, as multiplyGf2mWideBases provides.
        precompute[1] = bE;
        long doubled = bE << 1;
        precompute[2] = doubled;
        long tripled = precompute[3] = doubled ^ bE;
        precompute[5] = (precompute[4] = doubled << 1) ^ bE;
        precompute[7] = (precompute[6] = tripled << 1) ^ bE;

        // aE is read six bits at a time, two 3-bit lookups per window. The first window is bits 0
        // to 5 and the loop covers shifts 54 down to 6, which makes ten windows over the 60-bit
        // limb.
        int bits = (int)aE;
        long first = precompute[bits & 7];
        long low = precompute[bits >>> 3 & 7] << 3 ^ first;
        long high = 0L;
        int shift = 54;
        do {
            int window = (int)(aE >>> shift);
            long entry = precompute[window & 7] ^ precompute[window >>> 3 & 7] << 3;
            low ^= entry << shift;
            // Java takes shift counts modulo 64, so >>> -shift means >>> (64 - shift) and catches
            // the bits that entry << shift pushes past bit 63.
            high ^= entry >>> -shift;
            shift -= 6;
        } while (shift > 0);

        product[offset] ^= 0xfffffffffffffffL & low;
        int next = offset + 1;
        // Results are XORed into product, so output words must start zero or hold partial sums.
        // Stored words are 60-bit units: the low 60 bits stay at offset and the rest move to the
        // next word. The correction term is nonzero only when bit 59 of bE is set, which << 4 >>
        // 63 spreads across the word.
        product[next] = ((aE & 0x820820820820820L & bE << 4 >> 63) >>> 5 ^ high) << 4 ^ low >>> 60 ^ product[next];
    }

    // Karatsuba-style product of two 4-word elements into 8 words.
    public static void multiplyGf2mWideBases(long[] x4, long[] y4, long[] product) {
        // product must start all zero, since every multiplyStep XORs into it. Each step below
        // works in 60-bit units that are repacked to 64-bit words at the end.
        long[] aa = new long[4];
        long[] bb = new long[4];
        splitGf2mWide(x4, aa);
        splitGf2mWide(y4, bb);

        long[] cAB = new long[8];
        multiplyStep(cAB,aa[0],bb[0],product,0);
        multiplyStep(cAB,aa[1],bb[1],product,1);
        multiplyStep(cAB,aa[2],bb[2],product,2);
        multiplyStep(cAB,aa[3],bb[3],product,3);

        // Descending order lets each XOR read the lower word before it is changed.
        for (int i = 5; i > 0; i--) {
            product[i] ^= product[i - 1];
        }

        // Karatsuba middle terms for each half, from the XORed limb pairs; the descending pass
        // below folds them into place.
        multiplyStep(cAB,aa[0] ^ aa[1],bb[0] ^ bb[1],product,1);
        multiplyStep(cAB,aa[2] ^ aa[3],bb[2] ^ bb[3],product,3);

        for (int i = 7; i > 1; i--) {
            product[i] ^= product[i - 2];
        }

        final long var45 = aa[0] ^ aa[2];
        final long var47 = aa[1] ^ aa[3];
        final long var49 = bb[0] ^ bb[2];
        final long var51 = bb[1] ^ bb[3];

        // The outer Karatsuba level: the combined cross term goes into product at offset 3, and
        // the two half-cross terms go into the separate 3-word middle buffer that is folded in
        // next.
        multiplyStep(cAB,var45 ^ var47,var49 ^ var51,product,3);
        long[] middle = new long[3];

        multiplyStep(cAB,var45,var49,middle,0);
        multiplyStep(cAB,var47,var51,middle,1);

        long a1 = product[2] ^ middle[0];
        product[2] = a1;
        long b1 = product[3] ^ (middle[0] ^ middle[1]);
        product[3] = b1;
        long a2 = product[4] ^ (middle[1] ^ middle[2]);
        product[4] = a2;
        long b2 = product[5] ^ (middle[2]);
        product[5] = b2;

        // Repacking: word k takes the upper part of unit k and the low bits of unit k+1, shifting
        // by 4 more bits each step (60, 56, 52 and so on), since units are 60 bits wide.
        long a0 = product[0];
        long b0 = product[1];
        long zz0 = product[6];
        long zz1 = product[7];
        product[0] = a0 ^ (b0 << 60);
        product[1] = (b0 >>> 4) ^ (a1 << 56);
        product[2] = (a1 >>> 8) ^ (b1 << 52);
        product[3] = (b1 >>> 12) ^ (a2 << 48);
        product[4] = (a2 >>> 16) ^ (b2 << 44);
        product[5] = (b2 >>> 20) ^ (zz0 << 40);
        product[6] = (zz0 >>> 24) ^ (zz1 << 36);
        product[7] = (zz1 >>> 28);
    }

    /**
     * Negative inputs come back unchanged. 0, 1 and 2 grow by one, and larger values become value
     * / 0.75 + 1, so 12 gives 17. From 2^30 up the result is Integer.MAX_VALUE, which avoids float
     * overflow.
     */
    public static final int growCapacity(int currentCapacity) {
        if (currentCapacity >= 0) {
            if (currentCapacity < 3) currentCapacity++;
            else if (currentCapacity < 1073741824) currentCapacity = (int)(currentCapacity / 0.75F + 1.0F);
            else currentCapacity = Integer.MAX_VALUE;
        }
        return currentCapacity;
    }

    public static byte[] intToBytesBigEndian(int value) {
        // Initialize a byte array with a size of 4 to represent the 32-bit integer
        byte[] byteArr = new byte[4];

        // Shift and mask the value, then assign to individual byte array elements
        byteArr[0] = (byte) (value >>> 24);
        // Example: 0x12345678 gives {0x12, 0x34, 0x56, 0x78}.
        byteArr[1] = (byte) ((value >>> 16) & 255);
        byteArr[2] = (byte) ((value >>> 8) & 255);
        byteArr[3] = (byte) (value & 255);

        // Return the generated byte array
        return byteArr;
    }

    /**
     * This is the inverse of readIntLittleEndian: reading output back at the same offset returns
     * value. Four bytes must fit from offset.
     */
    public static void writeIntLittleEndian(byte[] output, int value, int offset) {

        // Assign the least significant byte of the integer to the first position in the output array
        output[offset] = (byte) value;
        // Assign the second byte of the integer to the second position in the output array
        output[offset + 1] = (byte) (value >>> 8);
        // Assign the third byte of the integer to the third position in the output array
        output[offset + 2] = (byte) (value >>> 16);
        // Assign the most significant byte of the integer to the fourth position in the output array
        output[offset + 3] = (byte) (value >>> 24);
    }

    public static final String emptyRangeMessage(Number from, Number until) {
        NullChecks.checkParameter(from, "from");
        NullChecks.checkParameter(until, "until");
        // The message is written as a half-open interval, with until excluded.
        return "Random range is empty: [" + from + ", " + until + ").";
    }

    /**
     * The message comes first in the parameter list, before the condition.
     */
    public static void require(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Both this and checkNonNegative throw without a message; zero passes checkNonNegative.
     */
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    @Override
    public void accept(Object client, Object result) throws RemoteException {
        // Both arguments are cast to concrete types, so any other type throws ClassCastException.
        // The sink gets TRUE only after the service call returns; a RemoteException skips setting
        // it.
        ServiceClient serviceClient = (CastConnection) client;
        ResultSink sink = (ResultSink) result;
        CastLog log = CastEntry.LOG;
        zza service = (CastService) serviceClient.getService();
        service.zzd(19, service.zza());
        sink.setResult(Boolean.TRUE);
    }

    @Override
    public Object apply(Object value) {
        zzpy message = (zzkt) value;
        try {
            // The array is sized from zzr() before zzq writes into it through the zzof wrapper,
            // and zzC() runs before the bytes are returned.
            byte[] bytes = new byte[message.zzr()];
            zzof output = zzof.zzt(bytes);
            message.zzq(output);
            output.zzC();
            return bytes;
        } catch (IOException e) {
            String name = message.getClass().getName();
            // 72 is the combined length of the two fixed text pieces, 12 and 60 characters, so the
            // builder is sized exactly for the message.
            int capacity = name.length() + 72;
            String text = androidx.appcompat.widget.d_2.e(new StringBuilder(capacity), "Serializing ", name,
                    " to a byte array threw an IOException (should never happen).");
            throw new RuntimeException(text, e);
        }
    }

    @Override
    public AsyncResult onSuccess(Object value) {
        BaseBundle bundle = (Bundle) value;
        int counter = MessengerRpc.counter;
        // A bundle holding the google.messenger key is replaced by null; any other bundle, null
        // included, is passed on as it is.
        return bundle != null && bundle.containsKey("google.messenger") ? Tasks.d(null) : Tasks.d(bundle);
    }

    @Override
    public void onComposeViewChanged(ComposeHost composeView, int first, int second) {
        // Only the null check runs; both int arguments are ignored.
        NullChecks.checkParameter(composeView, "composeView");
    }

    @Override
    public Object get() {
        List entries = FlagRegistry.entries;
        // The registry list is read, but only the zznn.zzl() value is returned.
        return zznn.zzl();
    }
}
