/*
 * Abstract subclass of DaoBase that declares no members of its own.
 */
package app.content;

import app.codec.DaoBase;

public abstract class EmptyDaoBase extends DaoBase {
}
