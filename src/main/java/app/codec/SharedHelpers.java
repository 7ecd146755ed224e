/*
 * Collects unrelated helpers in one class that implements several callback interfaces. They cover
 * serial descriptor builders, share bundle assembly and a counter-guarded lazy singleton. They
 * also turn decoded byte buffers into resources and files, size byte pools, run one step of a
 * codeword encoder and compute intrinsic sizes for rows and columns with weighted children. The
 * class has no instance fields, so the three preallocated helpers behave identically. In the
 * layout path, distributeSize calls getParentData and getWeight for each child.
 */
package app.codec;

import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;

import app.transport.ServiceCallback;
import app.util.AppUtils;
import app.util.PhotoUtils;
import app.util.event.ResultHolder;

import androidx.arch.core.util.Function;
import barcode.EncoderContext;
import barcode.PoolEncoder;
import buffers.ByteArrayPool;
import bytes.ByteArrayResource;
import cast.internal.CastService;
import cast.internal.ConnectionOptions;
import checks.Checks;
import client.ClientHandle;
import collections.ArrayUtils;
import collections.EmptyList;
import common.ResultWrapper;
import composition.ViewCompositionContext;
import descriptors.ClassBuilder;
import descriptors.Kind;
import descriptors.SerialDescriptor;
import descriptors.SerialDescriptorImpl;
import descriptors.kinds.ClassKind;
import engine.Resource;
import gif.BufferHolder;
import lambdas.Arrangement;
import lambdas.Block;
import lambdas.PairBlock;
import layout.Composer;
import layout.CrossAxisSize;
import layout.LinearMeasurePolicy;
import layout.Orientation;
import layout.WeightModifier;
import load.FileEncoder;
import load.Options;
import measure.Measurable;
import measure.ModifierLambda;
import measurement.Mapper;
import numbers.LongFieldOps;
import remote.Transformation;
import runtime.ComposableLambda;
import sharing.LinkContent;
import sharing.PhotoContent;
import sharing.ShareContent;
import sharing.VideoContent;
import store.ByteStore;
import tasks.ResultCallback;
import text.StringUtils;
import transcode.Decoder;
import ui.Modifier;
import ui.ViewIds;
import util.ByteBufferUtils;
import utility.ShareBundleHelper2;

import com.google.android.gms.internal.cast.zza;
import com.google.android.gms.internal.measurement.zznn;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

public final class SharedHelpers implements Transformation, ServiceCallback, FileEncoder, Mapper, Decoder, PoolEncoder, ResultWrapper, Function {
    /**
     * Set on the first successful getInstance call and reused afterwards; getInstance returns
     * nothing, so callers read this field.
     */
    public static SharedHelpers instance = null;
    /**
     * Replaced with a fresh Logger.create() result on every getInstance call, including one that
     * ends by throwing.
     */
    public static Logger logger = null;
    public static int lastIndex = 0;
    /**
     * Starting at 1, the first check in getInstance computes 1 + 0x73 = 116, which is even, so the
     * first call succeeds.
     */
    public static int nextIndex = 1;
    public static final SharedHelpers primaryHelper = new SharedHelpers();
    public static final SharedHelpers secondaryHelper = new SharedHelpers();
    public static final SharedHelpers tertiaryHelper = new SharedHelpers();

    public static final SerialDescriptorImpl buildClassSerialDescriptor(String serialName, SerialDescriptor[] typeParameters, Block builder) {
        // The blank check runs before the builder, so a blank name never invokes it; the element
        // count is read from elementNames after builder.invoke, so the block must add every
        // element there.
        if (!StringUtils.isBlank(serialName)) {
            ClassBuilder classBuilder = new ClassBuilder(serialName);
            builder.invoke(classBuilder);
            return new SerialDescriptorImpl(serialName, ClassKind.CLASS, classBuilder.elementNames.size(), ArrayUtils.toList(typeParameters), classBuilder);
        }
        throw new IllegalArgumentException("Blank serial names are prohibited".toString());
    }

    public static final SerialDescriptorImpl buildSerialDescriptor(String serialName, Kind kind, SerialDescriptor[] typeParameters, Block builder) {
        Checks.checkParameter(serialName, "serialName");
        Checks.checkParameter(kind, "kind");
        Checks.checkParameter(builder, "builder");
        // Blank names are checked before the kind, so a blank CLASS name reports the blank error;
        // CLASS itself must go through buildClassSerialDescriptor.
        if (StringUtils.isBlank(serialName)) {
            throw new IllegalArgumentException("Blank serial names are prohibited".toString());
        } else if (!Checks.areEqual(kind, ClassKind.CLASS)) {
            ClassBuilder classBuilder = new ClassBuilder(serialName);
            builder.invoke(classBuilder);
            return new SerialDescriptorImpl(serialName, kind, classBuilder.elementNames.size(), ArrayUtils.toList(typeParameters), classBuilder);
        } else {
            throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead".toString());
        }
    }

    // The scrambled counters decide by their parity whether the call throws.
    public static synchronized void getInstance() {
        // Reduces to nextIndex + 0x73. After an even result lastIndex is even, so the final step
        // lastIndex + 0x4f leaves nextIndex odd and, while only this method writes these fields,
        // the next call is even again; from 1 the calls give lastIndex 116 and nextIndex 67, then
        // 54 and 5.
        int counter = nextIndex;
        int overlap = counter & 0x73;
        int mixed = overlap - ~(counter ^ 0x73 | overlap) - 1;
        lastIndex = mixed % 128;
        if (mixed % 2 == 0) {
            logger = Logger.create();
            logger.info("getInstance called");
            // The class-level lock makes this check and the creation one step, so concurrent
            // callers end up sharing one instance.
            if (instance == null) {
                instance = new SharedHelpers();
                logger.info("Instance created");
                int last = lastIndex;
                int step = ((last | 0xf) << 1) - (last ^ 0xf);
                nextIndex = step % 128;
                int stepParity = step % 2;
            }
            // Runs on both the creating and the reusing path and overwrites the nextIndex just set
            // above.
            int last = lastIndex;
            int both = last & 0x4f;
            int either = -(-(last ^ 0x4f | both));
            int total = (both & either) + (either | both);
            nextIndex = total % 128;
            int totalParity = total % 2;
            return;
        }
        logger = Logger.create();
        logger.info("getInstance called");
        throw null;
    }

    public static final Bundle buildNativeShareBundle(UUID callId, ShareContent shareContent, boolean shouldFailOnDataError) {
        Checks.checkParameter(callId, "callId");
        Checks.checkParameter(shareContent, "shareContent");
        // Links get only the base bundle. Photos add the URL list, with a null list replaced by an
        // empty one so the photo key is always written. Video and all other content types return
        // null.
        if (shareContent instanceof LinkContent) {
            return buildShareBundle((ShareContent) (LinkContent) shareContent, shouldFailOnDataError);
        }
        if (shareContent instanceof PhotoContent) {
            PhotoContent photoContent = (PhotoContent) shareContent;
            Collection photoUrls = PhotoUtils.getPhotosUrls(photoContent, callId);
            if (photoUrls == null) {
                photoUrls = EmptyList.instance;
            }
            Bundle bundle = buildShareBundle((ShareContent) photoContent, shouldFailOnDataError);
            bundle.putStringArrayList("com.facebook.platform.extra.PHOTOS", new ArrayList<>(photoUrls));
            return bundle;
        } else if (shareContent instanceof VideoContent) {
            return null;
        } else {
            return null;
        }
    }

    public static Bundle buildShareBundle(ShareContent content, boolean shouldFailOnDataError) {
        Bundle bundle = new Bundle();
        ShareBundleHelper2 shareBundleHelper2 = ShareBundleHelper2.INSTANCE;
        ShareBundleHelper2.putUriIfNotNull(bundle, "com.facebook.platform.extra.LINK", content.contentUrl);
        ShareBundleHelper2.putStringIfNotNull("com.facebook.platform.extra.PLACE", content.placeId, bundle);
        ShareBundleHelper2.putStringIfNotNull("com.facebook.platform.extra.REF", content.ref, bundle);
        bundle.putBoolean("com.facebook.platform.extra.DATA_FAILURES_FATAL", shouldFailOnDataError);
        Collection list = content.peopleIds;
        if (list != null) {
            // Friend ids are copied into a new ArrayList only when the collection is non-null and
            // non-empty, so an empty collection leaves the key absent.
            if ((list.isEmpty() ? 1 : 0) == 0) {
                bundle.putStringArrayList("com.facebook.platform.extra.FRIENDS", new ArrayList<>(list));
            }
        }
        return bundle;
    }

    @Override
    public Resource transform(Resource cachedResource, Options options) {
        // Reaches the decoder's data through the cached buffer holder; asReadOnlyBuffer gives a
        // separate position and limit, so nothing below moves the decoder's own buffer.
        ByteBuffer buffer = ((BufferHolder) cachedResource.get()).state.loader.decoder.getData().asReadOnlyBuffer();
        byte[] array = null;
        ByteBufferUtils.ArraySlice arraySlice = null;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            byte[] data = buffer.array();
            int arrayOffset = buffer.arrayOffset();
            arraySlice = new ByteBufferUtils.ArraySlice(data, arrayOffset, buffer.limit());
        }
        // The backing array is reused only when the slice starts at offset 0 and spans the whole
        // array; otherwise limit bytes are copied.
        if (arraySlice == null || arraySlice.offset != 0 || arraySlice.limit != arraySlice.data.length) {
            ByteBuffer asReadOnlyBuffer = buffer.asReadOnlyBuffer();
            byte[] copy = new byte[asReadOnlyBuffer.limit()];
            ((Buffer) asReadOnlyBuffer).position(0);
            asReadOnlyBuffer.get(copy);
            array = copy;
        } else {
            array = buffer.array();
        }
        return new ByteArrayResource(array);
    }

    @Override
    public void accept(Object obj, Object obj2) throws RemoteException {
        // obj must be a ConnectionOptions and obj2 a ResultCallback, or the casts throw; the
        // callback gets its null result only after the service call returns, so if that call
        // throws it is never completed.
        ClientHandle client = (ConnectionOptions) obj;
        ResultCallback callback = (ResultCallback) obj2;
        zza service = (CastService) client.getService();
        service.zzd(1, service.zza());
        callback.setResult(null);
    }

    @Override
    public Object apply(Object obj) {
        // A non-List argument throws ClassCastException.
        return new ResultHolder((List) obj);
    }

    @Override
    public ByteArrayPool allocate(int i) {
        // Clamps the request to 4096..1048576: 100 gets 4096, 2,000,000 gets 1048576 and 50,000
        // passes through unchanged.
        int min = Math.min(1048576, Math.max(4096, i));
        return new ByteArrayPool(new ByteStore(), min);
    }

    @Override
    public void encodeChars(EncoderContext context) {
        String msg = context.message;
        int pos = context.pos;
        int len = msg.length();
        int digitCount = 0;
        // Counts the run of digits starting at pos; the inner bound check keeps charAt in range,
        // and the loop stops at the first non-digit or the end of the message.
        if (pos < len) {
            char c = msg.charAt(pos);
            while (c >= '0' && c <= '9' && pos < len) {
                digitCount++;
                pos++;
                if (pos < len) {
                    c = msg.charAt(pos);
                }
            }
        }
        // Only the first two digits of a run are consumed, so "12345" takes "12", then "34", and
        // the lone "5" is left for the code below.
        if (digitCount >= 2) {
            char charAt = context.message.charAt(context.pos);
            char charAt2 = context.message.charAt(context.pos + 1);
            if (charAt < '0' || charAt > '9' || charAt2 < '0' || charAt2 > '9') {
                throw new IllegalArgumentException("not digits: " + charAt + charAt2);
            }
            // Two digits are packed into one codeword.
            context.writeCodeword((char) androidx.appcompat.widget.d_2.a(charAt2, -48, (charAt - '0') * 10, 130));
            context.pos += 2;
            return;
        }
        char currentChar = context.getCurrentChar();
        // A nonzero result writes a latch codeword and records the new encoding without advancing
        // pos, so the current character is left for the newly chosen encoder; any value outside 1
        // to 5 throws IllegalStateException.
        int newMode = FieldMath.chooseLineBreak(context.message, context.pos, 0);
        if (newMode != 0) {
            if (newMode == 1) {
                context.writeCodeword((char) '\u00e6');
                context.newEncoding = 1;
            } else if (newMode == 2) {
                context.writeCodeword((char) '\u00ef');
                context.newEncoding = 2;
            } else if (newMode == 3) {
                context.writeCodeword((char) '\u00ee');
                context.newEncoding = 3;
            } else if (newMode == 4) {
                context.writeCodeword((char) '\u00f0');
                context.newEncoding = 4;
            } else if (newMode == 5) {
                context.writeCodeword((char) '\u00e7');
                context.newEncoding = 5;
            } else {
                throw new IllegalStateException("Illegal mode: ".concat(String.valueOf(newMode)));
            }
        } else if (FieldMath.isExtendedAscii(currentChar)) {
            // Characters accepted by FieldMath.isExtendedAscii take two codewords, 0xEB and then
            // value − 128 + 1, so char 200 becomes 0xEB, 73.
            context.writeCodeword('\u00eb');
            context.writeCodeword((char) ((currentChar - 128) + 1));
            context.pos++;
        } else {
            // Any other character is written as its value plus one, so 'A' (65) becomes 66.
            context.writeCodeword((char) (currentChar + 1));
            context.pos++;
        }
    }

    @Override
    public boolean encode(Object obj, File file, Options options) {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        // An IOException becomes a false result instead of propagating; the failure is logged only
        // when the tag is loggable at level 3, which is Log.DEBUG.
        boolean success = true;
        try {
            ByteBufferUtils.toFile(byteBuffer, file);
        } catch (IOException e) {
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            success = false;
        }
        return success;
    }

    public static final ViewCompositionContext getCompositionContext(View view) {
        Checks.checkParameter(view, "<this>");
        // Returns null when the view has no tag under that id or the tag has another type.
        Object tag = view.getTag(ViewIds.androidx_compose_ui_view_composition_context);
        if (tag instanceof ViewCompositionContext) {
            return (ViewCompositionContext) tag;
        }
        return null;
    }

    public static final WeightModifier getParentData(Measurable measurable) {
        Object y = measurable.parentData();
        // Children whose parent data is not a WeightModifier yield null, which getWeight turns
        // into 0, so they count as fixed size.
        if (y instanceof WeightModifier) {
            return (WeightModifier) y;
        }
        return null;
    }

    public static final float getWeight(WeightModifier weightModifier) {
        if (weightModifier == null) {
            return 0.0f;
        }
        return weightModifier.weight;
    }

    public static final ComposableLambda composeModifier(Modifier modifier) {
        Checks.checkParameter(modifier, "modifier");
        return AppUtils.composableLambdaInstance(-985535743, new ModifierLambda(modifier), true);
    }

    public static final LinearMeasurePolicy createLinearMeasurePolicy(float arrangementSpacing, Composer horizontalOrVerticalAlignment, Orientation orientation, CrossAxisSize crossAxisSize, Arrangement arrangement) {
        // Only orientation, arrangement and crossAxisSize are checked; the spacing and alignment
        // pass through as given.
        Checks.checkParameter(orientation, "orientation");
        Checks.checkParameter(arrangement, "arrangement");
        Checks.checkParameter(crossAxisSize, "crossAxisSize");
        return new LinearMeasurePolicy(arrangementSpacing, horizontalOrVerticalAlignment, orientation, crossAxisSize, arrangement);
    }

    /**
     * Computes an intrinsic size for children that may carry weights. When orientation matches
     * offsetOrientation the result lies along the main axis. Otherwise it is the largest
     * cross-axis size, with weighted children measured at their share of the space that unweighted
     * ones leave. Negative weights fall into neither branch and are ignored.
     */
    public static final int distributeSize(List measurables, PairBlock measure, PairBlock intrinsicMeasure, int size, int arrangementSpacing, Orientation orientation, Orientation offsetOrientation) {
        int result;
        if (orientation == offsetOrientation) {
            int fixedSpace = 0;
            int maxWeightUnit = 0;
            float totalWeight = 0.0f;
            for (int index = 0; index <= measurables.size() - 1; index++) {
                Measurable measurable = (Measurable) measurables.get(index);
                float weight = getWeight(getParentData(measurable));
                // measure is called with the given size, and its result is taken as the child's
                // main-axis size.
                int mainAxisSize = ((Number) measure.invoke(measurable, Integer.valueOf(size))).intValue();
                if (weight == 0.0f) {
                    fixedSpace += mainAxisSize;
                } else if (weight > 0.0f) {
                    totalWeight += weight;
                    // Keeps the largest size per unit of weight, so every weighted child fits when
                    // each unit gets that much. For a fixed child of 30 and weights 1 and 2
                    // measuring 40 and 50, the units are 40 and 25, so 40; the occupied space is
                    // 40 × 3 + 30 = 150, and spacing 8 between three children gives 166.
                    maxWeightUnit = Math.max(maxWeightUnit, LongFieldOps.roundToInt(((float) mainAxisSize) / weight));
                }
            }
            int occupiedSpace = LongFieldOps.roundToInt(((float) maxWeightUnit) * totalWeight) + fixedSpace;
            result = (measurables.size() - 1) * arrangementSpacing + occupiedSpace;
        } else {
            float totalWeight = 0.0f;
            int fixedSpace = 0;
            int crossAxisMax = 0;
            for (int index = 0; index <= measurables.size() - 1; index++) {
                Measurable measurable = (Measurable) measurables.get(index);
                float weight = getWeight(getParentData(measurable));
                if (weight == 0.0f) {
                    // Unweighted children are measured without bound and capped by what is left of
                    // size, so later ones may get less; their measure at that size feeds the
                    // cross-axis maximum.
                    int mainAxisSize = Math.min(((Number) intrinsicMeasure.invoke(measurable, Integer.valueOf(Integer.MAX_VALUE))).intValue(), size - fixedSpace);
                    fixedSpace += mainAxisSize;
                    crossAxisMax = Math.max(crossAxisMax, ((Number) measure.invoke(measurable, Integer.valueOf(mainAxisSize))).intValue());
                } else if (weight > 0.0f) {
                    totalWeight += weight;
                }
            }
            // Unit space stays Integer.MAX_VALUE only when size is unbounded and some weight
            // exists, and it is 0 when nothing is weighted. For size 100, one fixed child of 30
            // and two of weight 1, it is round(70 / 2) = 35, so each weighted child is measured at
            // 35.
            int weightUnitSpace = Integer.MAX_VALUE;
            if (totalWeight == 0.0f) {
                weightUnitSpace = 0;
            } else if (size != Integer.MAX_VALUE) {
                weightUnitSpace = LongFieldOps.roundToInt(((float) Math.max(size - fixedSpace, 0)) / totalWeight);
            }
            for (int index = 0; index <= measurables.size() - 1; index++) {
                Measurable measurable = (Measurable) measurables.get(index);
                float weight = getWeight(getParentData(measurable));
                if (weight > 0.0f) {
                    crossAxisMax = Math.max(crossAxisMax, ((Number) measure.invoke(measurable, Integer.valueOf(LongFieldOps.roundToInt(((float) weightUnitSpace) * weight)))).intValue());
                }
            }
            result = crossAxisMax;
        }
        return result;
    }

    public long nowMillis() {
        // Wall-clock milliseconds, which change if the system clock is adjusted.
        return System.currentTimeMillis();
    }

    @Override
    public Object createEmptyResult() {
        return zznn.zze();
    }
}
