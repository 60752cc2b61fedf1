/*
 * Declares an empty class with no members in this package.
 */
package com.uk.user.wibest;

public class ExpandableListView {
}
