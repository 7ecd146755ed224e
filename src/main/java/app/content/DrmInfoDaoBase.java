/*
 * Adds nothing to DaoBase; DrmInfoDao extends it for drminfo writes.
 */
package app.content;

import app.codec.DaoBase;

public abstract class DrmInfoDaoBase extends DaoBase {
}
