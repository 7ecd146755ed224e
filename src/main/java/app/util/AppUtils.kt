/*
 * Collects stateless static helpers that call sites reach through the companion. They cover hex
 * conversion, argument and index checks, trace sections, resource strings, composable lambdas, a
 * handler for undelivered elements, and arithmetic on 384-bit numbers held as 12 little-endian
 * 32-bit words. For that arithmetic, multiply, square and squareN write a 24-word product into a
 * scratch array and pass it to reduce. reduce folds the product into 12 words, then calls
 * reduce32, which may call subtractModulus; subtract instead adds MODULUS back after a borrow. The
 * companion's fields are fixed at class load, and none of the methods keeps state between calls.
 */
package app.util

import android.content.Context
import android.os.Trace
import androidx.compose.ui.platform.u_2
import app.codec.DaoBase
import app.codec.FieldMath
import b1.f0_2
import bc.l_2
import com.google.android.gms.internal.measurement.zznn
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import cr.k_2
import java.io.Reader
import java.io.StringWriter
import k0.i1_2
import k0.k1_2
import k0.y0_2
import kb.h0_2
import mr.e0_2
import nd.w1_2
import nd.y1_2
import rr.q_2
import rr.w_2

/**
 * The class declares no fields, so INSTANCE and DEFAULT are two separate objects that hold no
 * state of their own.
 */
class AppUtils : gg.f_2, w1_2, s6.g_2 {

    /**
     * This is an empty implementation; calling it has no effect.
     */
    override fun a() {}

    /**
     * This hands the container straight to the registrar's component factory lambda and returns
     * whatever it builds.
     */
    override fun g(container: gg.w_2): Any? {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    override fun zza(): Any? {
        val list = y1_2.a
        return zznn.zzb()
    }

    companion object {
        @JvmField
        val INSTANCE = AppUtils()

        @JvmField
        val REMOVED_TASK = q_2("REMOVED_TASK")

        @JvmField
        val CLOSED_EMPTY = q_2("CLOSED_EMPTY")

        @JvmField
        val DEFAULT = AppUtils()

        /**
         * The words run from least significant at index 0 to most significant at index 11. Word 11
         * is -1 (all ones), so reduce32 only needs the full greaterOrEqual comparison when z's top
         * word is also all ones.
         */
        @JvmField
        val MODULUS = intArrayOf(-1, 0, 0, -1, -2, -1, -1, -1, -1, -1, -1, -1)

        @JvmField
        val MODULUS_EXT = intArrayOf(
            1, -2, 0, 2, 0, -2, 0, 2, 1, 0, 0, 0, -2, 1, 0, -2, -3, -1, -1, -1, -1, -1, -1, -1
        )

        @JvmField
        val MODULUS_EXT_INV = intArrayOf(-1, 1, -1, -3, -1, 1, -1, -3, -2, -1, -1, -1, 1, -2, -1, 1, 2)

        @JvmField
        val NO_VALUE = q_2("NO_VALUE")

        @JvmStatic
        fun hexToByteArray(s: String): ByteArray {
            // An odd length is rejected before any allocation, and an empty string yields an empty
            // array.
            if (s.length % 2 != 0) {
                throw IllegalArgumentException("Expected a string of even length")
            }
            val result = ByteArray(s.length / 2)
            var i = 0
            while (i < result.size) {
                // Character.digit accepts upper and lower case and returns -1 for any other
                // character, so "0aFF" gives bytes 0x0a and 0xff.
                val d1 = Character.digit(s[i * 2], 16)
                val d2 = Character.digit(s[i * 2 + 1], 16)
                if (d1 == -1 || d2 == -1) {
                    throw IllegalArgumentException("input is not hexadecimal")
                }
                // Here (15 * 16) + 15 = 255, and toByte stores it as -1.
                result[i] = ((d1 * 16) + d2).toByte()
                i++
            }
            return result
        }

        @JvmStatic
        fun toHexString(bytes: ByteArray): String {
            val builder = StringBuilder(bytes.size * 2)
            for (b in bytes) {
                val value = b.toInt() and 0xff
                builder.append("0123456789abcdef"[value / 16])
                builder.append("0123456789abcdef"[value % 16])
            }
            return builder.toString()
        }

        @JvmStatic
        fun endTraceSection() {
            // Both trace helpers test the same h0_2.a condition, so a begin and its end are either
            // both issued or both skipped. Android's Trace.endSection closes the most recent
            // section begun on the same thread.
            if (h0_2.a >= 18) {
                Trace.endSection()
            }
        }

        @JvmStatic
        fun Reader.readText(): String {
            val buffer = StringWriter()
            val chars = CharArray(8192)
            var read = read(chars)
            while (read >= 0) {
                buffer.write(chars, 0, read)
                read = read(chars)
            }
            return buffer.toString()
        }

        @JvmStatic
        fun isReusableScope(scope: i1_2?, other: i1_2?): Boolean {
            if (scope != null) {
                if (scope !is k1_2 || other !is k1_2) {
                    return false
                }
                val anchor = scope.c
                val valid = scope.a != null && anchor != null && anchor.a != Int.MIN_VALUE
                if (valid && scope != other && scope.c != other.c) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun stringResource(id: Int, composer: k0.g_2): String {
            composer.y(u_2.a_5)
            val resources = (composer.y(u_2.b_4) as Context).resources
            return resources.getString(id)
        }

        @JvmStatic
        fun stringResource(id: Int, formatArgs: Array<out Any>, composer: k0.g_2): String {
            composer.y(u_2.a_5)
            val resources = (composer.y(u_2.b_4) as Context).resources
            return resources.getString(id, *formatArgs)
        }

        // Picks the metadata key shown as subtitle, depending on the media type.
        @JvmStatic
        fun getSubtitle(metadata: l_2): String? {
            // If the subtitle key passes b1, it is used whatever the value of c. Otherwise, c = 1
            // picks studio, 2 picks series title, and 4 picks artist. For 3, the first key that
            // passes b1 among artist, album artist and composer is used, falling back to subtitle.
            // Any other value of c keeps the subtitle key.
            var key = "com.google.android.gms.cast.metadata.SUBTITLE"
            if (!metadata.b1("com.google.android.gms.cast.metadata.SUBTITLE")) {
                when (metadata.c) {
                    1 -> key = "com.google.android.gms.cast.metadata.STUDIO"
                    2 -> key = "com.google.android.gms.cast.metadata.SERIES_TITLE"
                    3 -> if (metadata.b1("com.google.android.gms.cast.metadata.ARTIST")) {
                        key = "com.google.android.gms.cast.metadata.ARTIST"
                    } else if (metadata.b1("com.google.android.gms.cast.metadata.ALBUM_ARTIST")) {
                        key = "com.google.android.gms.cast.metadata.ALBUM_ARTIST"
                    } else if (metadata.b1("com.google.android.gms.cast.metadata.COMPOSER")) {
                        key = "com.google.android.gms.cast.metadata.COMPOSER"
                    }
                    4 -> key = "com.google.android.gms.cast.metadata.ARTIST"
                }
            }
            return metadata.c1(key)
        }

        @JvmStatic
        fun badPositionIndex(index: Int, size: Int, desc: String?): String {
            if (index < 0) {
                return androidx.appcompat.widget.l_2.Z("%s (%s) must not be negative", desc, index)
            }
            if (size < 0) {
                throw IllegalArgumentException(
                    com.google.android.gms.internal.measurement.a_2.d(26, "negative size: ", size)
                )
            }
            return androidx.appcompat.widget.l_2.Z("%s (%s) must not be greater than size (%s)", desc, index, size)
        }

        @JvmStatic
        fun beginTraceSection(sectionName: String?) {
            if (h0_2.a >= 18) {
                Trace.beginSection(sectionName)
            }
        }

        @JvmStatic
        fun callUndeliveredElementCatchingException(
            handler: br.l_2,
            element: Any?,
            undeliveredException: w_2?
        ): w_2? {
            // When the handler completes, the incoming exception is returned unchanged, even if
            // null. If it throws, a new w_2 wraps the throwable when there was no earlier
            // exception or the earlier one's cause is that same throwable. Otherwise the throwable
            // is attached as suppressed to the existing exception, which is returned. Threading
            // the result through calls for several elements collects every failure into one
            // exception.
            try {
                handler.invoke(element)
            } catch (e: Throwable) {
                if (undeliveredException == null || undeliveredException.cause === e) {
                    return w_2("Exception in undelivered element handler for $element", e)
                }
                DaoBase.addSuppressed(undeliveredException, e)
            }
            return undeliveredException
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // The valid range is 0 until size, so index 3 with size 3 throws. With size -2 and
            // index 0, the middle branch throws IllegalArgumentException instead of
            // IndexOutOfBoundsException.
            if (index < 0 || index >= size) {
                val message =
                    if (index < 0) {
                        androidx.appcompat.widget.l_2.Z("%s (%s) must not be negative", "index", index)
                    } else if (size < 0) {
                        throw IllegalArgumentException(
                            com.google.android.gms.internal.measurement.a_2.d(26, "negative size: ", size)
                        )
                    } else {
                        androidx.appcompat.widget.l_2.Z("%s (%s) must be less than size (%s)", "index", index, size)
                    }
                throw IndexOutOfBoundsException(message)
            }
        }

        @JvmStatic
        fun checkPositionIndexes(start: Int, end: Int, size: Int) {
            // This passes only when 0 <= start <= end <= size. If start lies outside 0..size, the
            // message names the start index. Otherwise, an end outside that range names the end
            // index. Only when both lie in range is the ordering reported; for example, start 2
            // and end 1 with size 5.
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start >= 0 && start <= size) {
                        if (end >= 0 && end <= size) {
                            androidx.appcompat.widget.l_2.Z(
                                "end index (%s) must not be less than start index (%s)",
                                end,
                                start
                            )
                        } else {
                            badPositionIndex(end, size, "end index")
                        }
                    } else {
                        badPositionIndex(start, size, "start index")
                    }
                )
            }
        }

        @JvmStatic
        fun composableLambda(composer: k0.g_2, key: Int, block: k_2): r0.a_2 {
            composer.c(key)
            val slot = composer.d()
            val lambda: r0.a_2
            if (slot === k0.g_2.a_2.a) {
                lambda = r0.a_2(key, true)
                composer.s(lambda)
            } else {
                lambda = slot as r0.a_2
            }
            lambda.g(block)
            composer.u()
            return lambda
        }

        @JvmStatic
        fun copy8(x: LongArray, z: LongArray) {
            z[0] = x[0]
            z[1] = x[1]
            z[2] = x[2]
            z[3] = x[3]
            z[4] = x[4]
            z[5] = x[5]
            z[6] = x[6]
            z[7] = x[7]
        }

        @JvmStatic
        fun findParagraphStartIndex(index: Int, paragraphInfoList: ArrayList<*>): Int {
            return e0_2.k(paragraphInfoList, r1.f_2(index))
        }

        @JvmStatic
        fun findParagraphEndIndex(index: Int, paragraphInfoList: ArrayList<*>): Int {
            return e0_2.k(paragraphInfoList, r1.g_2(index))
        }

        @JvmStatic
        fun tq.f_2.monotonicFrameClock(): y0_2 {
            return this[y0_2.b_2.a]
                ?: throw IllegalStateException(
                    "A MonotonicFrameClock is not available in this CoroutineContext. " +
                            "Callers should supply an appropriate MonotonicFrameClock using withContext."
                )
        }

        @JvmStatic
        fun multiply(x: IntArray, y: IntArray, z: IntArray) {
            // The full 24-word product goes into the scratch tt before anything is written to z.
            // So z may be the same array as x or y.
            val tt = IntArray(24)
            FieldMath.multiply(x, y, tt)
            reduce(tt, z)
        }

        @JvmStatic
        fun <K, V> newLinkedHashMapWithExpectedSize(expectedSize: Int): LinkedHashMap<K, V> {
            // The capacity is expectedSize / 0.75 + 1, so the map need not resize at the default
            // 0.75 load factor; 12 gives 17. Sizes below 3 use expectedSize + 1, so 2 gives 3.
            // Values of 1073741824 or more cap at Int.MAX_VALUE. A negative size such as -5 gives
            // -4, and LinkedHashMap rejects that with IllegalArgumentException.
            return LinkedHashMap(
                if (expectedSize < 3) {
                    expectedSize + 1
                } else if (expectedSize < 1073741824) {
                    (expectedSize / 0.75f + 1.0f).toInt()
                } else {
                    Int.MAX_VALUE
                }
            )
        }

        // Reduces a 24-word product modulo MODULUS into 12 words.
        @JvmStatic
        fun reduce(xx: IntArray, z: IntArray) {
            // Every word is masked to its unsigned value. Words 12 to 23 are folded into words 0
            // to 11 through the shared partial sums t0 to t7.
            val xx16 = xx[16].toLong() and 0xffffffffL
            val xx17 = xx[17].toLong() and 0xffffffffL
            val xx18 = xx[18].toLong() and 0xffffffffL
            val xx19 = xx[19].toLong() and 0xffffffffL
            val xx20 = xx[20].toLong() and 0xffffffffL
            val xx21 = xx[21].toLong() and 0xffffffffL
            val xx22 = xx[22].toLong() and 0xffffffffL
            val xx23 = xx[23].toLong() and 0xffffffffL
            val t0 = (xx[12].toLong() and 0xffffffffL) + xx20 - 1L
            val t1 = (xx[13].toLong() and 0xffffffffL) + xx22
            val t2 = (xx[14].toLong() and 0xffffffffL) + xx22 + xx23
            val t3 = (xx[15].toLong() and 0xffffffffL) + xx23
            val t4 = xx17 + xx21
            val t5 = xx21 - xx23
            val t6 = t0 + t5
            val t7 = xx22 - xx23
            // Each sum is carried with an arithmetic shr 32, so a negative partial sum borrows
            // from the next word instead of being lost.
            var sum = (xx[0].toLong() and 0xffffffffL) + t6 + 0L
            z[0] = sum.toInt()
            sum = (xx[1].toLong() and 0xffffffffL) + xx23 - t0 + t1 + (sum shr 32)
            z[1] = sum.toInt()
            sum = (xx[2].toLong() and 0xffffffffL) - xx21 - t1 + t2 + (sum shr 32)
            z[2] = sum.toInt()
            sum = (xx[3].toLong() and 0xffffffffL) - t2 + t3 + t6 + (sum shr 32)
            z[3] = sum.toInt()
            sum = (xx[4].toLong() and 0xffffffffL) + xx16 + xx21 + t1 - t3 + t6 + (sum shr 32)
            z[4] = sum.toInt()
            sum = (xx[5].toLong() and 0xffffffffL) - xx16 + t1 + t2 + t4 + (sum shr 32)
            z[5] = sum.toInt()
            sum = (xx[6].toLong() and 0xffffffffL) + xx18 - xx17 + t2 + t3 + (sum shr 32)
            z[6] = sum.toInt()
            sum = (xx[7].toLong() and 0xffffffffL) + xx16 + xx19 - xx18 + t3 + (sum shr 32)
            z[7] = sum.toInt()
            sum = (xx[8].toLong() and 0xffffffffL) + xx16 + xx17 + xx20 - xx19 + (sum shr 32)
            z[8] = sum.toInt()
            sum = (xx[9].toLong() and 0xffffffffL) + xx18 - xx20 + t4 + (sum shr 32)
            z[9] = sum.toInt()
            sum = (xx[10].toLong() and 0xffffffffL) + xx18 + xx19 - t5 + t7 + (sum shr 32)
            z[10] = sum.toInt()
            sum = (xx[11].toLong() and 0xffffffffL) + xx19 + xx20 - t7 + (sum shr 32)
            z[11] = sum.toInt()
            // The -1 inside t0 subtracts the pattern +1 at word 0, -1 at word 1, +1 at word 3 and
            // +1 at word 4. That is exactly the pattern reduce32 adds times its argument, so
            // passing carry + 1 restores it.
            reduce32(z, ((sum shr 32) + 1L).toInt())
        }

        @JvmStatic
        fun reduce32(z: IntArray, x: Int) {
            val carry: Long
            if (x != 0) {
                val xx = x.toLong() and 0xffffffffL
                var sum = (z[0].toLong() and 0xffffffffL) + xx + 0L
                z[0] = sum.toInt()
                sum = (z[1].toLong() and 0xffffffffL) - xx + (sum shr 32)
                z[1] = sum.toInt()
                var c = sum shr 32
                if (c != 0L) {
                    val next = c + (z[2].toLong() and 0xffffffffL)
                    z[2] = next.toInt()
                    c = next shr 32
                }
                sum = (z[3].toLong() and 0xffffffffL) + xx + c
                z[3] = sum.toInt()
                sum = (0xffffffffL and z[4].toLong()) + xx + (sum shr 32)
                z[4] = sum.toInt()
                carry = sum shr 32
            } else {
                carry = 0L
            }
            // A carry left from word 4 is propagated from word 5 by incrementAt. If that returns
            // nonzero, or the top word is all ones and z >= MODULUS, subtractModulus runs once to
            // bring z back below 2^384.
            if (carry != 0L && FieldMath.incrementAt(12, 5, z) != 0 ||
                z[11] == -1 && FieldMath.greaterOrEqual(12, z, MODULUS)
            ) {
                subtractModulus(z)
            }
        }

        @JvmStatic
        fun square(x: IntArray, z: IntArray) {
            val tt = IntArray(24)
            FieldMath.square(x, tt)
            reduce(tt, z)
        }

        @JvmStatic
        fun squareN(n: Int, x: IntArray, z: IntArray) {
            // Each round squares and reduces, so n = 3 gives the fourth power of x in z. Because
            // the first squaring happens before the loop test, n of 0 or less still squares once.
            var remaining = n
            val tt = IntArray(24)
            FieldMath.square(x, tt)
            while (true) {
                reduce(tt, z)
                if (--remaining <= 0) {
                    return
                }
                FieldMath.square(z, tt)
            }
        }

        @JvmStatic
        fun subtract(x: IntArray, y: IntArray, z: IntArray) {
            // A nonzero return from FieldMath.subtract means the difference wrapped. The word
            // pattern here, -1 at words 0, 3 and 4 and +1 at word 1, is the negation of the one in
            // subtractModulus. It therefore adds MODULUS back modulo 2^384, and any borrow past
            // word 4 is passed on from word 5 by decrementAt.
            if (FieldMath.subtract(12, x, y, z) != 0) {
                var sum = (z[0].toLong() and 0xffffffffL) - 1L
                z[0] = sum.toInt()
                sum = (z[1].toLong() and 0xffffffffL) + 1L + (sum shr 32)
                z[1] = sum.toInt()
                var c = sum shr 32
                if (c != 0L) {
                    val next = c + (z[2].toLong() and 0xffffffffL)
                    z[2] = next.toInt()
                    c = next shr 32
                }
                sum = (z[3].toLong() and 0xffffffffL) - 1L + c
                z[3] = sum.toInt()
                sum = (0xffffffffL and z[4].toLong()) - 1L + (sum shr 32)
                z[4] = sum.toInt()
                if (sum shr 32 != 0L) {
                    FieldMath.decrementAt(12, 5, z)
                }
            }
        }

        @JvmStatic
        fun copyChars(
            source: String,
            destination: CharArray,
            destinationOffset: Int,
            startIndex: Int,
            endIndex: Int
        ) {
            // This copies source[startIndex until endIndex] to destination starting at
            // destinationOffset. For example, start 2, end 5 and offset 0 fill destination[0..2]
            // from source[2..4]. Nothing is copied when endIndex <= startIndex, and out-of-range
            // indices throw.
            for (index in startIndex until endIndex) {
                destination[destinationOffset + index - startIndex] = source[index]
            }
        }

        @JvmStatic
        fun withMonotonicFrame(block: br.l_2, continuation: tq.d_2): Any? {
            // The clock lookup throws IllegalStateException before block is touched if the
            // continuation's context has no clock.
            return continuation.context.monotonicFrameClock().s(block, continuation)
        }

        @JvmStatic
        fun xor(x: LongArray, y: LongArray, z: LongArray) {
            z[0] = x[0] xor y[0]
            z[1] = x[1] xor y[1]
            z[2] = x[2] xor y[2]
            z[3] = x[3] xor y[3]
            z[4] = x[4] xor y[4]
            z[5] = x[5] xor y[5]
            z[6] = x[6] xor y[6]
            val last = x[7]
            z[7] = y[7] xor last
        }

        // Adds 2^384 - MODULUS, i.e. subtracts MODULUS modulo 2^384.
        @JvmStatic
        fun subtractModulus(z: IntArray) {
            // The words change by +1 at 0, -1 at 1, +1 at 3 and +1 at 4, with word 2 touched only
            // on a carry. Any carry past word 4 is propagated from word 5, and a carry out of word
            // 11 is dropped.
            var sum = (z[0].toLong() and 0xffffffffL) + 1L
            z[0] = sum.toInt()
            sum = (z[1].toLong() and 0xffffffffL) - 1L + (sum shr 32)
            z[1] = sum.toInt()
            var c = sum shr 32
            if (c != 0L) {
                val next = c + (z[2].toLong() and 0xffffffffL)
                z[2] = next.toInt()
                c = next shr 32
            }
            sum = (z[3].toLong() and 0xffffffffL) + 1L + c
            z[3] = sum.toInt()
            sum = (0xffffffffL and z[4].toLong()) + 1L + (sum shr 32)
            z[4] = sum.toInt()
            if (sum shr 32 != 0L) {
                FieldMath.incrementAt(12, 5, z)
            }
        }

        @JvmStatic
        fun shiftForSlot(bits: Int, slot: Int): Int {
            // The shift is (slot % 10) * 3 + 1, so slots 0 to 9 shift by 1 to 28; slot 12 shifts
            // by 7. A negative slot gives a negative count, which Kotlin's shl masks to its low 5
            // bits: slot -1 gives -2, which shifts by 30.
            return bits shl (slot % 10 * 3 + 1)
        }

        @JvmStatic
        fun checkArgument(arg: Long, errorMessageTemplate: String?, expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException(androidx.appcompat.widget.l_2.Z(errorMessageTemplate, arg))
            }
        }

        @JvmStatic
        fun checkArgument(errorMessageTemplate: String?, arg: Int, expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException(androidx.appcompat.widget.l_2.Z(errorMessageTemplate, arg))
            }
        }

        @JvmStatic
        fun checkArgument(errorMessage: String?, expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException(errorMessage)
            }
        }

        @JvmStatic
        fun checkArgument(errorMessageTemplate: String?, expression: Boolean, arg: Any?) {
            if (!expression) {
                throw IllegalArgumentException(androidx.appcompat.widget.l_2.Z(errorMessageTemplate, arg))
            }
        }

        @JvmStatic
        fun checkArgument(expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        fun checkArgument(expression: Boolean, errorMessageTemplate: String?, arg1: Any?, arg2: Any?) {
            if (!expression) {
                throw IllegalArgumentException(androidx.appcompat.widget.l_2.Z(errorMessageTemplate, arg1, arg2))
            }
        }

        @JvmStatic
        fun requireArgument(errorMessage: String?, expression: Boolean) {
            if (!expression) {
                throw IllegalArgumentException(errorMessage)
            }
        }

        @JvmStatic
        fun checkNotNull(reference: Any?) {
            if (reference == null) {
                throw NullPointerException("Argument must not be null")
            }
        }

        @JvmStatic
        fun checkNotNull(reference: Any?, errorMessage: Any?) {
            if (reference == null) {
                throw NullPointerException(errorMessage.toString())
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // Unlike checkElementIndex, index == size is accepted here, so a position of 3 passes
            // for size 3.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
            }
        }

        @JvmStatic
        fun checkState(errorMessageTemplate: String?, arg: Int, expression: Boolean) {
            if (!expression) {
                throw IllegalStateException(androidx.appcompat.widget.l_2.Z(errorMessageTemplate, arg))
            }
        }

        @JvmStatic
        fun checkState(errorMessage: String?, expression: Boolean) {
            if (!expression) {
                throw IllegalStateException(errorMessage.toString())
            }
        }

        @JvmStatic
        fun checkState(errorMessageTemplate: String?, expression: Boolean, arg: Any?) {
            if (!expression) {
                throw IllegalStateException(androidx.appcompat.widget.l_2.Z(errorMessageTemplate, arg))
            }
        }

        @JvmStatic
        fun w0.f_2.clipToShape(shape: f0_2): w0.f_2 {
            return cf.d_2.G(this, 0.0f, shape, true, 2047)
        }

        @JvmStatic
        fun composableLambdaInstance(key: Int, block: k_2, tracked: Boolean): r0.a_2 {
            val lambda = r0.a_2(key, tracked)
            lambda.g(block)
            return lambda
        }
    }
}
