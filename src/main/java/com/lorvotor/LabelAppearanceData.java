/*
 * Holds a label's text, alignment, wrapping, brush, rotation, opacity, visibility, font and margin
 * settings as plain fields, and turns them into a brace-delimited text block in serialize. Each
 * setter stores its argument without checking or converting it. serialize reads every value back
 * through the getters, so a subclass that overrides a getter changes the output. Some string
 * entries are left out when null, while numbers, the boolean and the brush entries are always
 * written.
 */
package com.lorvotor;

import com.lorvotor.system.text.IGStringBuilder;
import com.lorvotor.system.uicore.media.Color;

/** 
 Appearance data for a label.
*/
public class LabelAppearanceData implements IVisualData {
    /**
     * Stored exactly as given; serialize escapes this field when it writes it.
     */
    private String _text;

    /** 
     Text
    
    */
    public String setText(String value) {
        // Every setter in this class returns the value it just stored, so an assignment can also
        // be used as an expression.
        _text = value;
        return value;
    }

    public String getText() {
        return _text;
    }

    /**
     * The permitted names in the setter's doc are not enforced here; serialize writes this entry
     * only when it is non-null.
     */
    private String _horizontalAlignment;

    /** 
     Left, Right, Center, Stretch
    
    */
    public String setHorizontalAlignment(String value) {
        _horizontalAlignment = value;
        return value;
    }

    public String getHorizontalAlignment() {
        return _horizontalAlignment;
    }

    private String _verticalAlignment;

    /** 
     Top, Bottom, Center, Stretch
    
    */
    public String setVerticalAlignment(String value) {
        _verticalAlignment = value;
        return value;
    }

    public String getVerticalAlignment() {
        return _verticalAlignment;
    }
    

    private String _textAlignment;
    /** 
     Right, Left, Center, Justify
    
    */
    public String setTextAlignment(String value) {
        _textAlignment = value;
        return value;
    }

    public String getTextAlignment() {
        return _textAlignment;
    }

    private String _textWrapping;

    /** 
     NoWrap, Wrap, WrapWholeWords
    
    */
    public String setTextWrapping(String value) {
        _textWrapping = value;
        return value;
    }

    public String getTextWrapping() {
        return _textWrapping;
    }

    private String _textPosition;

    /** 
     Auto, Top, Right, Bottom, Left
    
    */
    public String setTextPosition(String value) {
        _textPosition = value;
        return value;
    }

    public String getTextPosition() {
        return _textPosition;
    }

    /**
     * Written alongside labelBrushExtended; this class gives neither of the two brush entries
     * precedence, and both appear in the output.
     */
    private Color _labelBrush;

    /** 
    Brush for the content of a label
    
    */
    public Color setLabelBrush(Color value) {
        _labelBrush = value;
        return value;
    }

    public Color getLabelBrush() {
        return _labelBrush;
    }

    private BrushAppearanceData _labelBrushExtended;

    /** 
    Brush for the content of a label
    
    */
    public BrushAppearanceData setLabelBrushExtended(BrushAppearanceData value) {
        _labelBrushExtended = value;
        return value;
    }

    public BrushAppearanceData getLabelBrushExtended() {
        return _labelBrushExtended;
    }

    /**
     * A primitive field with no initializer, so a new instance starts at 0.0, which is the default
     * the doc names.
     */
    private double _angle;

    /** 
    The angle of rotation.  Default value is 0.
    
    */
    public double setAngle(double value) {
        _angle = value;
        return value;
    }

    public double getAngle() {
        return _angle;
    }

    /**
     * No initializer, so a new instance serializes "opacity: 0.0" until a value is set.
     */
    private double _opacity;

    /** 
    The opacity of the label.
    
    */
    public double setOpacity(double value) {
        _opacity = value;
        return value;
    }

    public double getOpacity() {
        return _opacity;
    }

    /**
     * Defaults to false, so a freshly built instance serializes "visibility: false".
     */
    private boolean _visibility;

    /** 
    A value indicating whether the label is visible.
    
    */
    public boolean setVisibility(boolean value) {
        _visibility = value;
        return value;
    }

    public boolean getVisibility() {
        return _visibility;
    }

    // ----------------
    // Font Settings
    // ----------------

    private String _font;

    /** 
    Gets or sets the font.
    
    */
    public String setFont(String value) {
        _font = value;
        return value;
    }

    public String getFont() {
        return _font;
    }

    private String _fontFamily;

    /** 
    The font family for the piece.
    
    */
    public String setFontFamily(String value) {
        _fontFamily = value;
        return value;
    }

    public String getFontFamily() {
        return _fontFamily;
    }

    /**
     * Always written by serialize, as the last entry in the block.
     */
    private double _fontSize;

    /** 
     The font size for the piece.
    
    */
    public double setFontSize(double value) {
        _fontSize = value;
        return value;
    }

    public double getFontSize() {
        return _fontSize;
    }

    private String _fontWeight;

    /** 
    The weight of the font
    
    */
    public String setFontWeight(String value) {
        _fontWeight = value;
        return value;
    }

    public String getFontWeight() {
        return _fontWeight;
    }

    private String _fontStyle;

    /** 
     The style of the font
    
    */
    public String setFontStyle(String value) {
        _fontStyle = value;
        return value;
    }

    public String getFontStyle() {
        return _fontStyle;
    }

    private String _fontStretch;

    /** 
     The stretch of the font
    
    */
    public String setFontStretch(String value) {
        _fontStretch = value;
        return value;
    }

    public String getFontStretch() {
        return _fontStretch;
    }

    /**
     * The four margins are independent doubles; serialize writes each of them even when it is 0.0.
     */
    private double _marginLeft;

    /** 
    The margin for the left of the label.
    
    */
    public double setMarginLeft(double value) {
        _marginLeft = value;
        return value;
    }

    public double getMarginLeft() {
        return _marginLeft;
    }

    private double _marginRight;

    /** 
    The margin for the right of the label.
    
    */
    public double setMarginRight(double value) {
        _marginRight = value;
        return value;
    }

    public double getMarginRight() {
        return _marginRight;
    }

    private double _marginTop;

    /** 
    The margin for the top of the label.
    
    */
    public double setMarginTop(double value) {
        _marginTop = value;
        return value;
    }

    public double getMarginTop() {
        return _marginTop;
    }

    private double _marginBottom;

    /** 
     The margin for the bottom of the label.
    
    */
    public double setMarginBottom(double value) {
        _marginBottom = value;
        return value;
    }

    public double getMarginBottom() {
        return _marginBottom;
    }

    /**
     * Produces one "key: value," line per appendLine call, with unquoted keys inside braces.
     * String values go in double quotes, except text, which uses single quotes. The entries come
     * out in a fixed order that differs from the order the fields are declared in.
     */
    public String serialize() {
        IGStringBuilder sb = new IGStringBuilder();
        sb.appendLine("{");
        // text is always written, in single quotes, with backslashes and apostrophes escaped. Null
        // becomes an empty string, so null and "" serialize identically.
        sb.appendLine(new StringBuilder("text: '").append(getText() != null ? getText().replace("\\", "\\\\").replace("'", "\\'") : "").append("', ").toString());
        // textAlignment and textWrapping are dropped entirely when null, rather than written as a
        // null literal.
        if (getTextAlignment() != null) {
            sb.appendLine(new StringBuilder("textAlignment: \"").append(getTextAlignment()).append("\", ").toString());
        }
        if (getTextWrapping() != null) {
            sb.appendLine(new StringBuilder("textWrapping: \"").append(getTextWrapping()).append("\", ").toString());
        }
        // A null color is written as the bare literal null; otherwise
        // AppearanceHelper.serializeColor supplies the text for the color.
        sb.appendLine(new StringBuilder("labelBrush: ").append(getLabelBrush() != null ? (AppearanceHelper.serializeColor(getLabelBrush())) : ("null")).append(", ").toString());
        // A non-null extended brush serializes itself, and that output is nested inline after the
        // key.
        sb.appendLine(new StringBuilder("labelBrushExtended: ").append((getLabelBrushExtended() != null) ? (getLabelBrushExtended().serialize()) : ("null")).append(", ").toString());
        // Doubles go through StringBuilder.append(double), which uses the Double.toString form: 0
        // prints as "0.0" and 90 as "90.0".
        sb.appendLine(new StringBuilder("angle: ").append(getAngle()).append(", ").toString());
        sb.appendLine(new StringBuilder("marginLeft: ").append(getMarginLeft()).append(", ").toString());
        sb.appendLine(new StringBuilder("marginRight: ").append(getMarginRight()).append(", ").toString());
        sb.appendLine(new StringBuilder("marginTop: ").append(getMarginTop()).append(", ").toString());
        sb.appendLine(new StringBuilder("marginBottom: ").append(getMarginBottom()).append(", ").toString());
        sb.appendLine(new StringBuilder("opacity: ").append(getOpacity()).append(", ").toString());
        // Written as an unquoted true or false.
        sb.appendLine(new StringBuilder("visibility: ").append((getVisibility()) ? ("true") : ("false")).append(", ").toString());
        // Both alignment entries are written only when non-null, like textAlignment above.
        if (getHorizontalAlignment() != null) {
            sb.appendLine(new StringBuilder("horizontalAlignment: \"").append(getHorizontalAlignment()).append("\", ").toString());
        }
        if (getVerticalAlignment() != null) {
            sb.appendLine(new StringBuilder("verticalAlignment: \"").append(getVerticalAlignment()).append("\", ").toString());
        }
        if (getFont() != null) {
            // From here on, entries end with a bare comma; the entries above end with a comma and
            // a space.
            sb.appendLine(new StringBuilder("font: \"").append(getFont()).append("\",").toString());
        }
        if (getFontFamily() != null) {
            sb.appendLine(new StringBuilder("fontFamily: \"").append(getFontFamily()).append("\",").toString());
        }
        // fontWeight, fontStyle and fontStretch have no null check. StringBuilder.append(String)
        // turns null into the text "null", so the output would read fontWeight: "null".
        sb.appendLine(new StringBuilder("fontWeight: \"").append(getFontWeight()).append("\",").toString());
        sb.appendLine(new StringBuilder("fontStyle: \"").append(getFontStyle()).append("\",").toString());
        sb.appendLine(new StringBuilder("fontStretch: \"").append(getFontStretch()).append("\",").toString());
        // The final entry carries no trailing comma, so the closing brace follows it directly. Any
        // entry added after this one needs a comma appended here.
        sb.appendLine(new StringBuilder("fontSize: ").append(getFontSize()).toString());
        sb.appendLine("}");
        return sb.toString();
    }

}
