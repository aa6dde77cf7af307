/*
 * Wraps one Menu; getMenu returns it unchanged, null when absent.
 */
package com.dorvono.peppersdk.model.products;

public class MenuResponse {

    private Menu menu;

    public Menu getMenu() {
        return menu;
    }
}
