/*
 * Saves and restores a template of electricity cost settings and load entries as an XML file.
 * loadFromXml parses a file into the public fields and a list of LoadEntry objects. saveTo builds
 * a DOM with the same tag names and writes it through a Transformer. The static tag helpers read
 * or write the text of the first element with a given name, and the int variants fall back to 0.
 * Files without a saved JSON band list get one rebuilt from the single kWh cost strings.
 */
package app.electricity;

import android.util.Log;

import com.revenuecat.purchases.amazon.handler.TQck.aecFk;

import it.Bratatix.spesaelettrica.R;
import it.lannono.androidutils.exceptions.ParametroNonValidoException;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

import u4.AYl.KhPDqch;

public final class ElectricTemplate {
    /**
     * The constructor sets 3, but loadFromXml overwrites it with the stored value, or with 0 when
     * the tag is absent.
     */
    public int numBands;
    public String costKwh1;
    public String costKwh2;
    public String costKwh3;
    public int bandTypeIndex;
    /**
     * Raw list whose elements saveTo casts to LoadEntry.
     */
    public ArrayList loads;
    /**
     * saveTo calls toString on this, so it must be set before saving.
     */
    public JSONArray bandCostsJson;

    public ElectricTemplate() {
        this.numBands = 3;
    }

    /**
     * getElementsByTagName searches all descendants, not only direct children. The first match
     * anywhere below parentNode is updated or removed. A null or empty value removes an existing
     * tag and adds nothing when the tag is absent. Saving an empty label therefore writes no label
     * tag, and getTagText later returns null for it.
     */
    public static void setTextTag(Document doc, Element parentNode, String tagName, String value) {
        Element tagNode = (Element) parentNode.getElementsByTagName(tagName).item(0);
        if (tagNode != null) {
            // The cast expects the element's first child to be the text node this method creates.
            if (value != null && !value.isEmpty()) {
                ((Text) tagNode.getChildNodes().item(0)).setData(value);
            } else {
                // An empty value removes the existing tag
                Node p = tagNode.getParentNode();
                // Removes the tag from its actual parent, which may sit deeper than parentNode.
                p.removeChild(tagNode);
            }
        } else if (value != null && !value.isEmpty()) {
            Element newElem = doc.createElement(tagName);
            parentNode.appendChild(newElem);
            newElem.appendChild(doc.createTextNode(value));
        }
    }

    public static void setIntTag(Document doc, Element parentNode, String tagName, int value) {
        setTextTag(doc, parentNode, tagName, Integer.toString(value));
    }

    public static String getTagText(Element parentNode, String tagName) {
        Element tagNode = (Element) parentNode.getElementsByTagName(tagName).item(0);
        return tagNode != null ? ((Text) tagNode.getChildNodes().item(0)).getData() : null;
    }

    /**
     * Missing or non-numeric text yields 0. A stored "3.5" logs a warning and returns 0.
     */
    public static int getTagInt(Element parentNode, String tagName) {
        String text = getTagText(parentNode, tagName);
        if (text == null) {
            return 0;
        }
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            Log.w("TemplateXml", "La stringa " + text + " non può essere convertita in numero!");
            return 0;
        }
    }

    /**
     * Returns null when the builder cannot be created or when parsing or reading any field throws.
     */
    public static ElectricTemplate loadFromXml(File file) {
        Document doc;
        JSONArray costsArray;
        double cost;

        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setValidating(false);
        try {
            // Rejecting DOCTYPE declarations keeps DTDs and entity definitions in the file from
            // being processed. A parser that doesn't support the feature throws, and parsing goes
            // on without it.
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException ignored) {
            // Feature not supported by this parser
        }
        try {
            DocumentBuilder db = dbf.newDocumentBuilder();
            try {
                doc = db.parse(file);
                Element elemDoc = doc.getDocumentElement();
                ElectricTemplate template = new ElectricTemplate();
                template.costKwh1 = getTagText(elemDoc, "costo_kwh1");
                template.costKwh2 = getTagText(elemDoc, aecFk.boAyDcyE);
                template.costKwh3 = getTagText(elemDoc, "costo_kwh3");
                // Overrides the constructor's default of 3 with 0 when the tag is absent.
                template.numBands = getTagInt(elemDoc, "num_fasce");
                template.bandTypeIndex = getTagInt(elemDoc, "indice_tipo_fascia");

                // Malformed JSON text throws JSONException, which the outer catch turns into a
                // null template.
                if (getTagText(elemDoc, "json_costi_fasce") != null) {
                    template.bandCostsJson = new JSONArray(getTagText(elemDoc, "json_costi_fasce"));
                } else {
                    // No JSON list saved: build it from the single kWh costs
                    try {
                        // Each present cost string becomes {"from":0,"to":0,"costo_kwh":c}, the
                        // shape CostBand.fromJson reads as a band without hours. With costo_kwh1
                        // "0.25" and costo_kwh3 "0.18" but no second cost, the array holds two
                        // entries, so the third cost lands at index 1.
                        costsArray = new JSONArray();
                        String str = template.costKwh1;
                        if (str != null) {
                            JSONObject obj = null;
                            // A non-numeric string throws NumberFormatException, and a value <= 0
                            // is rejected. Either is caught below, leaving bandCostsJson null
                            // while the loads still get read.
                            cost = Double.parseDouble(str);
                            if (cost <= 0.0) {
                                throw new ParametroNonValidoException(Double.valueOf(cost), R.string.costo_kwh);
                            }
                            try {
                                obj = new JSONObject();
                                obj.put("from", 0);
                                obj.put("to", 0);
                                obj.put("costo_kwh", cost);
                            } catch (JSONException e) {
                                obj = null;
                            }
                            costsArray.put(obj);
                        }
                        str = template.costKwh2;
                        if (str != null) {
                            JSONObject obj2 = null;
                            cost = Double.parseDouble(str);
                            if (cost <= 0.0) {
                                throw new ParametroNonValidoException(Double.valueOf(cost), R.string.costo_kwh);
                            }
                            try {
                                obj2 = new JSONObject();
                                obj2.put("from", 0);
                                obj2.put("to", 0);
                                obj2.put("costo_kwh", cost);
                            } catch (JSONException e) {
                                obj2 = null;
                            }
                            costsArray.put(obj2);
                        }
                        String str2 = template.costKwh3;
                        if (str2 != null) {
                            JSONObject obj3 = null;
                            cost = Double.parseDouble(str2);
                            if (cost <= 0.0) {
                                throw new ParametroNonValidoException(Double.valueOf(cost), R.string.costo_kwh);
                            }
                            try {
                                obj3 = new JSONObject();
                                obj3.put("from", 0);
                                obj3.put("to", 0);
                                obj3.put("costo_kwh", cost);
                            } catch (JSONException e) {
                                obj3 = null;
                            }
                            costsArray.put(obj3);
                        }
                        template.bandCostsJson = costsArray;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Matches every DatiCarico element in document order, so loads come back in the
                // order they were saved.
                NodeList nodeList = elemDoc.getElementsByTagName("DatiCarico");
                template.loads = new ArrayList(nodeList.getLength());
                for (int i = 0; i < nodeList.getLength(); i++) {
                    LoadEntry di = new LoadEntry();
                    Element loadElem = (Element) nodeList.item(i);
                    // Text fields stay null when their tags are absent.
                    di.label = getTagText(loadElem, "label");
                    di.load = getTagText(loadElem, "carico");
                    di.quantity = getTagText(loadElem, "quantita");
                    di.hoursPerDay = getTagText(loadElem, "ore_giorno");
                    di.days = getTagText(loadElem, "giorni");
                    di.voltage = getTagText(loadElem, "tensione");
                    di.cosPhi = getTagText(loadElem, "cosPhi");
                    // Spinner positions and the band index default to 0 when absent.
                    di.loadSpinnerPosition = getTagInt(loadElem, "pos_spinner_carico");
                    di.hoursSpinnerPosition = getTagInt(loadElem, "pos_spinner_ore");
                    di.typeSpinnerPosition = getTagInt(loadElem, "pos_spinner_tipo");
                    di.timeBandIndex = getTagInt(loadElem, "indice_fascia_oraria");
                    template.loads.add(di);
                }

                return template;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Builds a new document and overwrites the file. Returns true only after the transform
     * completes, and false when the builder, the stream or the transform fails.
     */
    public final boolean saveTo(File file) {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setValidating(false);
        try {
            DocumentBuilder builder = dbf.newDocumentBuilder();
            Document doc = builder.newDocument();

            Element rootElement = doc.createElement("Template");
            doc.appendChild(rootElement);

            if (costKwh1 != null) {
                setTextTag(doc, rootElement, "costo_kwh1", costKwh1);
            }
            if (costKwh2 != null) {
                setTextTag(doc, rootElement, "costo_kwh2", costKwh2);
            }
            if (costKwh3 != null) {
                setTextTag(doc, rootElement, "costo_kwh3", costKwh3);
            }
            // Written on every save, even when 0, because setIntTag never passes an empty string.
            setIntTag(doc, rootElement, "num_fasce", this.numBands);
            setIntTag(doc, rootElement, "indice_tipo_fascia", this.bandTypeIndex);
            // The JSON band list is stored as plain element text; the transformer escapes it on
            // output.
            setTextTag(doc, rootElement, "json_costi_fasce", this.bandCostsJson.toString());

            // Each load gets its own DatiCarico element. Null text fields write no tag and are
            // read back as null.
            for (Object load : this.loads) {
                LoadEntry di = (LoadEntry) load;
                Element loadElem = doc.createElement("DatiCarico");
                rootElement.appendChild(loadElem);
                setTextTag(doc, loadElem, "label", di.label);
                setTextTag(doc, loadElem, KhPDqch.WnepxAfAhikX, di.load);
                setTextTag(doc, loadElem, "quantita", di.quantity);
                setTextTag(doc, loadElem, "ore_giorno", di.hoursPerDay);
                setTextTag(doc, loadElem, "giorni", di.days);
                setTextTag(doc, loadElem, "tensione", di.voltage);
                setTextTag(doc, loadElem, "cosPhi", di.cosPhi);
                setIntTag(doc, loadElem, "pos_spinner_carico", di.loadSpinnerPosition);
                setIntTag(doc, loadElem, "pos_spinner_ore", di.hoursSpinnerPosition);
                setIntTag(doc, loadElem, "pos_spinner_tipo", di.typeSpinnerPosition);
                setIntTag(doc, loadElem, "indice_fascia_oraria", di.timeBandIndex);
            }
            try {
                Transformer transformer = TransformerFactory.newInstance().newTransformer();
                // Asks for line breaks and nesting in the written XML.
                transformer.setOutputProperty(OutputKeys.INDENT, "yes");
                DOMSource source = new DOMSource(doc);
                // try-with-resources closes the stream even when the transform throws; the catch
                // below then returns false.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    StreamResult streamResult = new StreamResult(out);
                    transformer.transform(source, streamResult);
                }
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
            return false;
        }
    }
}
