/*
 * Serializes XmlSerializable objects to XML indented by four spaces with a UTF-8 prolog, either as
 * a String or as UTF-8 bytes, using Simple XML's Persister. Each call builds a fresh Persister
 * with a DateMatcher. As a result, every Date is written through DateTransform in a millisecond
 * pattern with a zone name. On reading, either that pattern or the same pattern without a zone is
 * accepted. Serializer failures surface as IllegalArgumentException.
 */
package com.norrara.management.internal;

import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.stream.Format;
import org.simpleframework.xml.transform.Matcher;
import org.simpleframework.xml.transform.Transform;

public class XmlEntityUtil {
  
  private static final String XML_PROLOG = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
  private static final int XML_INDENT = 4;
  
  // =========================================
  //  Serialization to bytes
  // =========================================
  
  public static byte[] serializeToBytes(XmlSerializable xmlObj) {
    // Encodes in UTF-8, the charset that the prolog declares.
    return serializeToString(xmlObj).getBytes(StandardCharsets.UTF_8);
  }
  
  // =========================================
  //  Serialization to Strings
  // =========================================
  
  public static String serializeToString(XmlSerializable xml) {
    return serializeToString(xml, XML_PROLOG);
  }
  
  /**
   * Throws IllegalArgumentException, with the serializer's exception as its cause, when the object
   * cannot be serialized.
   */
  private static String serializeToString(XmlSerializable xml, String preamble) {
    StringWriter writer = new StringWriter();
      
    Format formatter = null;
    // A null preamble selects the plain indented format without the custom prolog; the public
    // overload always passes XML_PROLOG.
    if (preamble != null) {
        formatter = new Format(XML_INDENT, preamble);
    } else {
        formatter = new Format(XML_INDENT);
    }
    // The serializer is built per call, so each serialization gets its own DateTransform and
    // SimpleDateFormat instances, which must not be shared across threads.
    Serializer serializer = new Persister(new DateMatcher(), formatter);
    
    try {
      serializer.write(xml, writer);
    } catch (Exception e) {
      throw new IllegalArgumentException(e);
    }

    return writer.toString();
  }
  
  /**
   * Transformer class for full XML string serialization of Dates
   */
  private static class DateTransform implements Transform<Date> {
    
    /**
     * Both patterns share this prefix, and the default pattern only appends a zone name after a
     * space.
     */
    private final String FORMAT_NO_TIMEZONE = "yyyy-MM-dd HH:mm:ss.SSS";
    private final String DEFAULT_FORMAT = FORMAT_NO_TIMEZONE + " z";

    private final SimpleDateFormat formatterNoTimeZone;
    private final SimpleDateFormat defaultFormatter;
    
    public DateTransform () {
      super();
      this.formatterNoTimeZone = new SimpleDateFormat(FORMAT_NO_TIMEZONE);   
      this.defaultFormatter = new SimpleDateFormat(DEFAULT_FORMAT);  
    }

    @Override
    public Date read(String value) throws Exception {
      // The zoned pattern is tried first; if it throws ParseException, the zoneless pattern is
      // tried, and that second ParseException propagates. A value without a trailing zone name
      // fails the first parse and is read by the second in the JVM's default time zone.
      try {
        return defaultFormatter.parse(value);
      } catch (ParseException pe) {
      }
      return formatterNoTimeZone.parse(value);
    }

    @Override
    public String write(Date value) throws Exception {
      // A null Date gives null instead of an exception.
      String result = null;
      if (value != null) {
        result = defaultFormatter.format(value);
      }
      return result;
    }
  }
  
  protected static class DateMatcher implements Matcher  { 
    @Override
    public Transform<Date> match(Class type) throws Exception  { 
      // Matching is done by class name. Any other type gets null, so Simple XML handles it with
      // its usual transforms.
      if (type.getName().equals(Date.class.getName()))  { 
        return new DateTransform();
      } 
      else  { 
        return null; 
      }
    }
  }
  
}
