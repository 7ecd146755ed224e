package fido.credential;

import android.os.Parcelable;

/** Stand-in for FIDO's AttestationConveyancePreference type (play-services-fido); its values are AttestationConveyance. */
public interface AttestationConveyancePreference extends Parcelable {
}
