/*
 * Receives Binder calls for the image picker interface and answers them by transaction code,
 * writing a no-exception header before each reply payload. Codes 1 and 4 turn an incoming
 * MediaInfo2 into a BitmapImage through ImageConverter, code 2 forwards to getImage, and code 3
 * replies with a fixed integer. Any other code returns false and writes nothing.
 */
package cast.queue;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.zzb;
import com.google.android.gms.internal.cast.zzc;

import cast.image.BitmapImage;
import cast.media.MediaInfo2;
import cast.remote.DiscoveryResult;

public abstract class ImagePickerStub extends zzb implements ImagePicker {
        public ImagePickerStub() {
                // This descriptor string is handed to the base class and names the interface that
                // the stub serves.
                super("com.google.android.gms.cast.framework.media.IImagePicker");
        }

        @Override
        public final boolean zza(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
                DiscoveryResult discoveryResult;
                BitmapImage image;
                if (i != 1) {
                        if (i != 2) {
                                if (i != 3) {
                                        if (i != 4) {
                                                return false;
                                        }
                                        MediaInfo2 mediaInfo2 = (MediaInfo2) zzc.zzc(parcel, MediaInfo2.CREATOR);
                                        QueueRange queueRange = (QueueRange) zzc.zzc(parcel, QueueRange.CREATOR);
                                        int start = queueRange.start;
                                        image = ImageConverter.convert(mediaInfo2);
                                        parcel2.writeNoException();
                                        zzc.zze(parcel2, image);
                                } else {
                                        parcel2.writeNoException();
                                        parcel2.writeInt(12451000);
                                }
                        } else {
                                // Code 2 only works when this object is an ImagePickerImpl; any
                                // other subclass makes this cast throw ClassCastException.
                                ImagePickerImpl picker = (ImagePickerImpl) this;
                                discoveryResult = picker.getImage();
                                parcel2.writeNoException();
                                zzc.zzf(parcel2, discoveryResult);
                        }
                } else {
                        MediaInfo2 mediaInfo2 = (MediaInfo2) zzc.zzc(parcel, MediaInfo2.CREATOR);
                        // The int after the media info is read and dropped; the returned image
                        // depends only on the media info, as in code 4.
                        parcel.readInt();
                        image = ImageConverter.convert(mediaInfo2);
                        parcel2.writeNoException();
                        zzc.zze(parcel2, image);
                }

                return true;
        }
}
