package tax.xml;

import java.util.Enumeration;
import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class XmlElement
{
	Element element;

	XmlElement(Element element)
	{
		this.element = element;
	}

	/**
	 * The child elements, in document order.
	 **/
	public Enumeration getChildren()
	{
		Vector kids = new Vector();
		// Only element nodes are kept; text, comments and other nodes are skipped.
		for(Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
		{
			if(n instanceof Element)
			{
				kids.addElement(new XmlElement((Element)n));
			}
		}
		return kids.elements();
	}

	/**
	 * The attribute's value, or null when the element does not have it.
	 **/
	public String getAttribute(String name)
	{
		// DOM getAttribute returns an empty string for a missing attribute; this check returns
		// null instead.
		if(!element.hasAttribute(name))
		{
			return null;
		}
		return element.getAttribute(name);
	}

	public String getText()
	{
		// Holds the text of all descendants joined together, not only the direct text.
		return element.getTextContent();
	}
}
