package tax.xml;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/**
 * Parses an XML document with the JDK's DOM parser.
 **/
public class XmlParser
{
	XmlElement root;

	XmlParser(XmlElement root)
	{
		this.root = root;
	}

	/**
	 * Parses the stream; throws when it is not well-formed XML.
	 **/
	public static XmlParser parse(InputStream in)
	throws Exception
	{
		// Uses the factory's default settings. Only the document element is kept, as the root.
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
		return new XmlParser(new XmlElement(doc.getDocumentElement()));
	}

	public XmlElement getRoot()
	{
		return root;
	}
}
