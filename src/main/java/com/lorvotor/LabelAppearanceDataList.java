/*
 * Keeps LabelAppearanceData items in a typed list and serializes them as one "items" array, built
 * by joining each item's own serialize output.
 */
package com.lorvotor;

import com.lorvotor.system.collections.generic.List__1;
import com.lorvotor.system.text.IGStringBuilder;

/** 
Collection of label appearances data. 
*/
public class LabelAppearanceDataList extends List__1<LabelAppearanceData> implements IVisualData {
    /** 
     Initializes a new instance of the LabelAppearanceDataList class.
    
    */
    public LabelAppearanceDataList() {
        super(new TypeInfo(LabelAppearanceData.class));

    }

    public String serialize() {
        IGStringBuilder sb = new IGStringBuilder();
        sb.append("{ items: [");
        // Iterates the inner array up to getCount, writing a separator before each item except the
        // first; an empty list gives "{ items: [] }".
        for (int i = 0; i < getCount(); i++) {
            if (i != 0) {
                sb.append(", ");
            }
            sb.append(inner[i].serialize());
        }
        sb.append("] }");
        return sb.toString();
    }
}
