// Stands in for the Country of the country picker library com.mukesh.countrypicker (not served):
// a region code and its name.
package com.mukesh.countrypicker;

public class Country {
    private final String code;
    private final String name;

    public Country(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
