// Stands in for the Country model of a country picker library (its bottom-sheet picker; not served): region code, flag drawable, name, dial code.
package countrypicker;

public final class CountryInfo {
    public final String code;
    public final int flag;
    public final String name;
    public final String dialCode;

    public CountryInfo(String code, int flag, String name, String dialCode) {
        this.code = code;
        this.flag = flag;
        this.name = name;
        this.dialCode = dialCode;
    }

    @Override
    public String toString() {
        return this.name + " (" + this.dialCode + ")";
    }
}
