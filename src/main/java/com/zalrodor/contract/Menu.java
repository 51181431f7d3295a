/*
 * Serializable value object holding a menu title, a description and an optional image URI, built
 * only through the static create methods.
 */
package com.zalrodor.contract;

import java.io.Serializable;
import java.net.URI;

public class Menu implements Serializable {
    /**
     * Static, so it is left out of serialized state, and every Menu reports this same provider.
     */
    private static final String PROVIDER_NAME = "contract";

    private final String title;
    private final String description;
    private final URI uri;

    private Menu(String title, String description, URI uri) {
        this.title = title;
        this.description = description;
        this.uri = uri;
    }

    public static Menu create(String title, String description, URI uri) {
        return new Menu(title, description, uri);
    }

    /**
     * Passes a null URI, so getImageUri returns null for menus built this way.
     */
    public static Menu create(String title, String description) {
        return Menu.create(title, description, null);
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public URI getImageUri() {
        return uri;
    }

    public String getProvider() {
        return PROVIDER_NAME;
    }

}
