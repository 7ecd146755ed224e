/*
 * Holds one UserPermissions under data, with an id, a list of permission strings and an
 * email-activated flag; checking a permission means searching that list.
 */
package app.events;

import java.util.List;

public final class UserPermissionResponse extends ApiResponse {

    public final class UserPermissions {

        @wi.b_2("_id")
        public String id;

        @wi.b_2("permission")
        public List<String> permissions;

        @wi.b_2("emailactivated")
        public boolean emailActivated;
    }

    @wi.b_2("data")
    public UserPermissions permissionData;
}
