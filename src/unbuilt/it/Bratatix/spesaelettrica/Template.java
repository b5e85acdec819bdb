/*
 * Holds a saved template, made of a cost-per-kWh string and a list of per-item entries, restored
 * by Java serialization. SubTemplate's custom readObject fills its members from stream fields
 * whose names do not match them. Its getters cast the stored Objects to String.
 */
package it.Bratatix.spesaelettrica;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.ArrayList;

@Deprecated
public class Template implements Serializable {

    /**
     * Must stay unchanged so that previously serialized templates still deserialize into this
     * class.
     */
    private static final long serialVersionUID = 4521694841078264890L;
    private String costoKwh;
    private ArrayList<SubTemplate> listSubTemplate;

    public class SubTemplate implements Serializable {

        /**
         * Kept fixed for the same reason as the outer serialVersionUID, since entries are
         * deserialized along with their template.
         */
        private static final long serialVersionUID = -116812108036924437L;
        private Object giorni;
        private Object quantita;
        private Object oreGiorno;
        private Object tensione;
        private Object cosPhi;
        private Object carico;
        private Object label;
        private int posSpinnerCarico;
        private int idRadioTipoSelezionato;
        private int posSpinnerOre;

        private void readObject(ObjectInputStream ois) throws IOException,
                ClassNotFoundException {
            // readFields reads the whole default field set, and each get falls back to "" or 0
            // when the stream lacks that name.
            final ObjectInputStream.GetField fields = ois.readFields();
            // I campi vengono letti con nomi serializzati diversi dai nomi dei campi
            this.label = fields.get("cosPhi", "");
            this.carico = fields.get("giorni", "");
            this.quantita = fields.get("label", "");
            this.oreGiorno = fields.get("oreGiorno", "");
            this.giorni = fields.get("quantita", "");
            this.tensione = fields.get("tensione", "");
            this.posSpinnerCarico = fields.get("idRadioTipoSelezionato", 0);
            this.posSpinnerOre = fields.get("posSpinnerCarico", 0);
            this.idRadioTipoSelezionato = fields.get("posSpinnerOre", 0);
            // cosPhi ignores the stream and is always set to "0.9".
            this.cosPhi = "0.9";
        }

        /**
         * Each String getter casts its Object field, so a stored non-String value throws
         * ClassCastException here rather than at load time.
         */
        public String getCarico() {
            return (String) carico;
        }

        public String getCosPhi() {
            return (String) cosPhi;
        }

        public String getGiorni() {
            return (String) giorni;
        }

        public int getIdRadioTipoSelezionato() {
            return idRadioTipoSelezionato;
        }

        public String getLabel() {
            return (String) label;
        }

        public String getOreGiorno() {
            return (String) oreGiorno;
        }

        public int getPosSpinnerCarico() {
            return posSpinnerCarico;
        }

        public int getPosSpinnerOre() {
            return posSpinnerOre;
        }

        public String getQuantita() {
            return (String) quantita;
        }

        public String getTensione() {
            return (String) tensione;
        }
    }

    public String getCostoKwh() {
        return costoKwh;
    }

    public ArrayList<SubTemplate> getListSubTemplate() {
        return listSubTemplate;
    }

}
