/*
 * Turns the anchorButtons string-array resource into AnchorButtonData objects, one per entry and
 * in array order, by splitting each entry on semicolons into type, title and URL and filling a
 * missing title from a small built-in table keyed by type.
 */
package com.elnono.tenants.tenantname.data.source;

import android.content.res.Resources;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.ui.customViews.anchorbutton.AnchorButtonData;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AnchorButtonDataSource {

    private final Resources resources;

    @Inject
    AnchorButtonDataSource(Resources resources) {
        this.resources = resources;
    }

    public List<AnchorButtonData> getAnchorButtonActions() {
        List<AnchorButtonData> anchorButtonDatas = new ArrayList<>();

        String[] anchorButtonsStrings = resources.getStringArray(R.array.anchorButtons);

        for (String anchorButtonString : anchorButtonsStrings) {
            // split drops trailing empty fields, so "balance;;" yields just ["balance"]; index 0
            // always exists because even an empty entry splits to a single empty string.
            String[] anchorButtonValues = anchorButtonString.split(";");

            String anchorButtonType = anchorButtonValues[0];
            String anchorButtonTitle = (anchorButtonValues.length > 1) ? anchorButtonValues[1] : "";
            String anchorButtonUrl = (anchorButtonValues.length > 2) ? anchorButtonValues[2] : "";

            // Example: "loyalty" has no title field, so the title becomes "Rewards" and the URL
            // stays empty.
            if (anchorButtonTitle == null || anchorButtonTitle.isEmpty()) {
                anchorButtonTitle = getDefaultButtonLabel(anchorButtonType);
            }
            AnchorButtonData anchorButtonData = new AnchorButtonData(anchorButtonType, anchorButtonTitle, anchorButtonUrl);
            anchorButtonDatas.add(anchorButtonData);
        }

        return anchorButtonDatas;
    }

    private String getDefaultButtonLabel(String anchorButtonType) {
        // The lookup ignores case, so "LOYALTY" also maps to "Rewards"; any unknown type gets an
        // empty label.
        switch (anchorButtonType.toLowerCase()) {
            case "loyalty":
                return "Rewards";
            case "balance":
                return "Balance";
            default:
                return "";
        }
    }
}
