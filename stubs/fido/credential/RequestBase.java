package fido.credential;

import parcelio.AbstractParcelable;

/** Stand-in for FIDO's RequestOptions (play-services-fido): the base of the request parcelables. */
public abstract class RequestBase extends AbstractParcelable {
}
