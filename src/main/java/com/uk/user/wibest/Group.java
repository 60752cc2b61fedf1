/*
 * Holds one list heading label and a growable list of child row texts, filled in after
 * construction.
 */
package com.uk.user.wibest;

import java.util.ArrayList;
import java.util.List;

public class Group {

    public String label;
    public final List<String> children = new ArrayList<String>();
 
    public Group(String label) {
        this.label = label;
    }

}
