package unnamed;

import java.io.IOException;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

/**
 * Basic definition of XML element adapting it to {@link StorageNode}.
 */
public final class XmlElement extends StorageNode {
    /**
     * Element's namespace URI.
     */
    protected String namespace;
    /**
     * Element's local name.
     */
    protected String localName;
    /**
     * List of attributes (triplets uri-name-value).
     */
    private Vector attributes;
    /**
     * Delegate for addAttribute calls, if set.
     */
    private StorageNode delegate;
    /**
     * List of namespace declarations.
     */
    private Vector namespaceDecls;

    public final XmlElement addAttribute(String name, String value) {
        if (delegate == null) {
            return super.addAttribute(name, value);
        } else {
            return delegate.addAttribute(name, value);
        }
    }

    /**
     * Reads the current element from its start tag through its end tag, leaving the reader just
     * past the end tag.
     */
    public final void read(XmlPullParser input) throws IOException, XmlPullParserException {
        namespace = input.getNamespace();
        localName = input.getName();
        // Only namespaces declared on this element are taken: the count at the parent depth up to
        // the count at this depth.
        for (int ns = input.getNamespaceCount(input.getDepth() - 1); ns < input.getNamespaceCount(input.getDepth());
                ns++) {
            String nsUri = input.getNamespaceUri(ns);
            String prefix = input.getNamespacePrefix(ns);
            declareNamespace(nsUri, prefix);
        }

        for (int i = 0; i < input.getAttributeCount(); i++) {
            // Attributes go through setEntry, so a repeated namespace and name keeps only the last
            // value.
            setEntry(input.getAttributeNamespace(i), input.getAttributeName(i), input.getAttributeValue(i));
        }

        if (input.isEmptyElementTag()) {
            input.next();
        } else {
            input.next();
            super.read(input);
            // An element written with separate start and end tags but no content gets one empty
            // ignorable-whitespace child, keeping it apart from a self-closing tag.
            if (getChildCount() == 0) {
                addChild(IGNORABLE_WHITESPACE, "");
            }
        }

        // Checks that the reader sits on this element's end tag before moving past it.
        input.require(XmlPullParser.END_TAG, namespace, localName);
        input.next();
    }

    private void declareNamespace(final String nsUri, final String prefix) {
        if (namespaceDecls == null) {
            namespaceDecls = new Vector();
        }
        namespaceDecls.addElement(new String[]{prefix, nsUri});
    }

    void setEntry(final String ns, final String localName,
            final String value) {
        if (attributes == null) {
            attributes = new Vector();
        }
        // A null namespace is stored as an empty string so lookups compare it the same way.
        String neutralNs = ((ns == null) ? "" : ns);
        for (int i = attributes.size() - 1; i >= 0; i--) {
            String[] entry = (String[]) attributes.elementAt(i);
            if (entry[0].equals(neutralNs) && entry[1].equals(localName)) {
                // A null value removes an existing attribute; when no match exists it is added
                // with a null value.
                if (value == null) {
                    attributes.removeElementAt(i);
                } else {
                    entry[2] = value;
                }
                return;
            }
        }
        attributes.addElement(new String[]{neutralNs, localName, value});
    }

    /**
     * Sets the delegate used by addAttribute.
     * @param obj New delegate
     */
    protected final void setDelegate(StorageNode obj) {
        delegate = obj;
    }

    public final void write(XmlSerializer output) throws IOException {
        if (namespaceDecls != null) {
            for (int i = 0; i < namespaceDecls.size(); i++) {
                // Prefixes must be set before startTag so the writer declares them on this
                // element.
                output.setPrefix(((String[]) namespaceDecls.elementAt(i))[0],
                        ((String[]) namespaceDecls.elementAt(i))[1]);
            }
        }

        output.startTag(namespace, localName);

        // Attributes are written in insertion order; a null list means none.
        int attSize = (attributes == null) ? 0 : attributes.size();
        for (int i = 0; i < attSize; i++) {
            output.attribute(((String[]) attributes.elementAt(i))[0],
                    ((String[]) attributes.elementAt(i))[1],
                    ((String[]) attributes.elementAt(i))[2]);
        }

        writeChildren(output);

        output.endTag(namespace, localName);
    }

}
