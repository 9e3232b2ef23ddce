/*
 * Lets each list element report which row layout the adapter should use.
 */
package com.nordatro.ashtangahrudayam.adapter;

public interface ViewType {
    int getViewType();
}
