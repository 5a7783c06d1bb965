package unnamed;

import java.io.IOException;

import org.kxml2.kdom.Node;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The node under XmlElement: kdom's Node keeps the children (text and nested elements) and writes
 * them.
 */
public abstract class StorageNode extends Node {

    /**
     * Sets an attribute with no namespace on this element, replacing one of the same name; a null
     * value removes it.
     */
    public XmlElement addAttribute(String name, String value) {
        // Assumes every StorageNode is an XmlElement. Any other subclass throws ClassCastException
        // here.
        XmlElement element = (XmlElement) this;
        element.setEntry(null, name, value);
        return element;
    }

    /**
     * Reads the children from the parser, positioned just after the start tag, up to the end tag.
     */
    public void read(XmlPullParser input) throws IOException, XmlPullParserException {
        // kdom's parse adds text and nested elements as children until it meets the end tag.
        parse(input);
    }
}
