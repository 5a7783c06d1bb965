/*
 * Round-trip tests of XmlElement over kXML. read() parses a single element tree with namespace
 * processing on, and checks the parser reached the document end. One test adds an attribute and
 * compares the serialized output; the other expects mismatched tags to raise a parse exception.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.io.StringWriter;

import org.junit.Test;
import org.kxml2.io.KXmlParser;
import org.kxml2.io.KXmlSerializer;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class XmlElementTest {

    private static XmlElement read(String xml) throws Exception {
        KXmlParser parser = new KXmlParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(new StringReader(xml));
        // Moves to the root start tag before handing the parser to XmlElement.
        parser.nextTag();
        XmlElement element = new XmlElement();
        element.read(parser);
        // Proves read() consumed the whole tree, including the root's end tag.
        assertEquals(XmlPullParser.END_DOCUMENT, parser.getEventType());
        return element;
    }

    @Test
    public void writesBackWhatItRead() throws Exception {
        XmlElement element = read("<w:dic xmlns:w='urn:words' lang='en' w:id='7'>"
                + "<w:word rank='2'>cat &amp; dog</w:word><note/><w:empty></w:empty></w:dic>");
        element.addAttribute("added", "yes");
        KXmlSerializer serializer = new KXmlSerializer();
        StringWriter out = new StringWriter();
        serializer.setOutput(out);
        element.write(serializer);
        serializer.flush();
        // The expected output puts the xmlns declaration after the attributes and appends the new
        // attribute last. It also re-escapes the ampersand and writes the childless note as "<note
        // />", while w:empty keeps a separate end tag.
        assertEquals("<w:dic lang=\"en\" w:id=\"7\" added=\"yes\" xmlns:w=\"urn:words\">"
                + "<w:word rank=\"2\">cat &amp; dog</w:word><note /><w:empty></w:empty></w:dic>", out.toString());
    }

    @Test(expected = XmlPullParserException.class)
    public void rejectsMismatchedTags() throws Exception {
        read("<dic><word>cat</dic>");
    }
}
