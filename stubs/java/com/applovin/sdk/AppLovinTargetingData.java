// Stand-in for the AppLovin MAX SDK's targeting data, not served here.
package com.applovin.sdk;

import java.util.ArrayList;
import java.util.List;

public final class AppLovinTargetingData {
    private List<String> keywords = new ArrayList<>();

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }
}
