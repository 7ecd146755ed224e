/*
 * Empty abstract base over DaoBase that WatchDao extends for its entity.
 */
package app.content;

import app.codec.DaoBase;

public abstract class BaseDao extends DaoBase {
}
