/*
 * Pairs a name and a code; toString joins them with two spaces, so name A and code B give A  B.
 */
package app.events;

public final class NameCode {

    @wi.b_2("name")
    public String name;

    @wi.b_2("code")
    public String code;

    @Override
    public String toString() {
        return name + "  " + code;
    }
}
