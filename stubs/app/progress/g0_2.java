package app.progress;

/**
 * Stand-in for the Facebook SDK's Graph API request under its minified name in this package; the
 * request itself is l7.g0_2.
 */
public abstract class g0_2 extends ProfileRequest {
}
