/*
 * Holds a fixed catalog of twelve ready-made bilingual word dictionaries, built once in a single
 * static array initializer. Each dictionary pairs a DictionaryInfo header with an ordered array of
 * AddWordResult entries, and each entry is built from a term, its translation and a third text
 * field. Nothing is loaded or computed at run time beyond constructing these objects. Every new
 * Date() in the headers is evaluated during that one class initialization, so all twelve headers
 * carry timestamps from the same load. The English-source sets give a bracketed transcription as
 * the third field; the Russian-source sets pass an empty string there.
 */
package unnamed;

import java.util.Date;

public final class VocabularyCatalog
{
    /**
     * Array order is neither sorted nor tied to the first DictionaryInfo argument: index 0 holds
     * 1584, index 4 holds 1297 and index 7 holds 1760, so code must pick a set by that value, not
     * by its position. Each slot repeats the same shape: the leading true, a header giving the
     * source and target Language, a title, the creation Date, a creator string, two integers,
     * categories, and then the terms. Russian-source sets reverse the term order of the English
     * sets, so the Russian word comes first in each entry. final fixes only the array reference;
     * writing into a slot changes what every reader of sets sees.
     */
    public static final WordDictionary[] sets = {

        // 1. English - Spanish
        new WordDictionary(
            true,
            new DictionaryInfo(1584, Language.ENGLISH, Language.SPANISH, "Materials (Materiales)", new Date(), "es_translator", 34, 25, new String[]{"Industry"}), // Info
            new AddWordResult[]{    // Terms
                new AddWordResult("glass", "vidrio", "[ gl\u0251:s ]"),
                new AddWordResult("rubber", "goma", "[ 'r\u028cb\u0259 ]"),
                new AddWordResult("gold", "oro", "[ g\u0259uld ]"),
                new AddWordResult("silver", "plata", "[ 'silv\u0259 ]"),
                new AddWordResult("clay", "arcilla", "[ klei ]"),
                new AddWordResult("wood", "madera", "[ wud ]"),
                new AddWordResult("paper", "papel", "[ 'peip\u0259 ]"),
                new AddWordResult("iron", "hierro", "[ 'ai\u0259n ]"),
                new AddWordResult("wax", "cera", "[ w\u00e6ks ]"),
                new AddWordResult("cement", "cemento", "[ si'ment ]"),
                new AddWordResult("steel", "acero", "[ sti:l ]"),
                new AddWordResult("copper", "cobre", "[ 'k\u0254p\u0259 ]"),
                new AddWordResult("lead", "plomo", "[ li:d ]"),
                new AddWordResult("tin", "esta\u00f1o", "[ tin ]"),
                new AddWordResult("marble", "m\u00e1rmol", "[ 'm\u0251:bl ]"),
                new AddWordResult("aluminium", "aluminio", "[ ,\u00e6lju'mini\u0259m ]"),
                new AddWordResult("brass", "lat\u00f3n", "[ br\u0251:s ]"),
                new AddWordResult("ceramics", "cer\u00e1mica", "[ si'r\u00e6miks ]"),
                new AddWordResult("porcelain", "porcelana", "[ 'p\u0254:s\u0259lin ]"),
                new AddWordResult("bronze", "bronce", "[ br\u0254nz ]"),
                new AddWordResult("crystal", "cristal", "[ 'kristl ]"),
                new AddWordResult("plastic", "pl\u00e1stico", "[ 'pl\u00e6stik ]"),
                new AddWordResult("mica", "mica", "[ 'maik\u0259 ]"),
                new AddWordResult("melamine", "melamina", "[ 'mel\u0259\u201am\u026an ]"),
                new AddWordResult("platinum", "platino", "[ 'pl\u00e6tin\u0259m ]"),
                new AddWordResult("alloy", "aleaci\u00f3n", "[ '\u00e6l\u0254i ]"),
                new AddWordResult("granite", "granito", "[ 'gr\u00e6nit ]"),
                new AddWordResult("zirconium", "circonio", "[ z\u025c:r'k\u0259\u028bn\u026a\u0259m ]"),
                new AddWordResult("metal", "metal", "[ 'metl ]"),
                new AddWordResult("zinc", "zinc", "[ z\u026a\u014bk ]")
            }
        ),

        // 2. English - Spanish
        new WordDictionary(
            true,
            new DictionaryInfo(1583, Language.ENGLISH, Language.SPANISH, "Pets (Mascotas)", new Date(), "es_translator", 15, 18, new String[]{"Home & Family"}), // Info
            new AddWordResult[]{    // Terms
                new AddWordResult("mouse", "rat\u00f3n", "[ maus ]"),
                new AddWordResult("cat", "gato", "[ k\u00e6t ]"),
                new AddWordResult("frog", "rana", "[ fr\u0254g ]"),
                new AddWordResult("rabbit", "conejo", "[ 'r\u00e6bit ]"),
                new AddWordResult("dog", "perro", "[ d\u0254g ]"),
                new AddWordResult("rat", "rata", "[ r\u00e6t ]"),
                new AddWordResult("hamster", "h\u00e1mster", "[ 'h\u00e6mst\u0259 ]"),
                new AddWordResult("canary", "canario", "[ k\u0259'n\u025b\u0259ri ]"),
                new AddWordResult("parrot", "loro", "[ 'p\u00e6r\u0259t ]"),
                new AddWordResult("budgie", "periquito", "[ 'b\u028cd\u0292\u026a ]"),
                new AddWordResult("fish", "pez", "[ fi\u0283 ]"),
                new AddWordResult("guinea pig", "conejillo de indias", "[ 'gini pig ]"),
                new AddWordResult("kitten", "gatito", "[ kitn ]"),
                new AddWordResult("puppy", "cachorro", "[ 'p\u028cpi ]"),
                new AddWordResult("tortoise", "tortuga", "[ 't\u0254:t\u0259s ]")
            }
        ),

        // 3. English - Spanish
        new WordDictionary(
            true,
            new DictionaryInfo(1582, Language.ENGLISH, Language.SPANISH, "Body parts (Partes del cuerpo)", new Date(), "es_translator", 25, 23, new String[]{"Objects & Entities"}), // Info
            new AddWordResult[]{    // Terms
                new AddWordResult("temple", "sien", "[ templ ]"),
                new AddWordResult("hand", "mano", "[ h\u00e6nd ]"),
                new AddWordResult("skin", "piel", "[ skin ]"),
                new AddWordResult("abdomen", "vientre", "[ '\u00e6bd\u0259men ]"),
                new AddWordResult("chest", "pecho", "[ \u02a7est ]"),
                new AddWordResult("ear", "oreja", "[ i\u0259 ]"),
                new AddWordResult("mustache", "bigote", "[ 'm\u028cst\u00e6\u0283 ]"),
                new AddWordResult("beard", "barba", "[ bi\u0259d ]"),
                new AddWordResult("cheek", "mejilla", "[ \u02a7i:k ]"),
                new AddWordResult("chin", "barbilla", "[ \u02a7in ]"),
                new AddWordResult("eye", "ojo", "[ ai ]"),
                new AddWordResult("eyebrow", "ceja", "[ 'aibrau ]"),
                new AddWordResult("forehead", "frente", "[ 'f\u0254rid ]"),
                new AddWordResult("head", "cabeza", "[ hed ]"),
                new AddWordResult("lip", "labio", "[ lip ]"),
                new AddWordResult("mouth", "boca", "[ mau\u03b8 ]"),
                new AddWordResult("nose", "nariz", "[ n\u0259uz ]"),
                new AddWordResult("tongue", "lengua", "[ t\u028c\u014b ]"),
                new AddWordResult("tooth", "diente", "[ tu:\u03b8 ]"),
                new AddWordResult("arm", "brazo", "[ \u0251:m ]"),
                new AddWordResult("back", "espalda", "[ b\u00e6k ]"),
                new AddWordResult("elbow", "codo", "[ 'elb\u0259u ]"),
                new AddWordResult("hair", "cabello", "[ h\u025b\u0259 ]"),
                new AddWordResult("knee", "rodilla", "[ ni: ]"),
                new AddWordResult("leg", "pierna", "[ leg ]"),
                new AddWordResult("nail", "u\u00f1a", "[ neil ]"),
                new AddWordResult("neck", "cuello", "[ nek ]"),
                new AddWordResult("shoulder", "hombro", "[ '\u0283\u0259uld\u0259 ]"),
                new AddWordResult("face", "cara", "[ feis ]"),
                new AddWordResult("palm", "palma de la mano", "[ p\u0251:m ]"),
                new AddWordResult("buttocks", "gl\u00fateos", "[ 'b\u028ct\u0259ks ]"),
                new AddWordResult("wrist", "mu\u00f1eca", "[ rist ]"),
                new AddWordResult("waist", "cintura", "[ weist ]"),
                new AddWordResult("hip", "cadera", "[ hip ]"),
                new AddWordResult("jaw", "mand\u00edbula", "[ \u02a4\u0254: ]"),
                new AddWordResult("pupil", "pupila", "[ pju:pl ]"),
                new AddWordResult("eyelid", "p\u00e1rpado", "[ 'ailid ]"),
                new AddWordResult("eyelashes", "pesta\u00f1as", "[ 'ail\u00e6\u0283iz ]"),
                new AddWordResult("earlobe", "l\u00f3bulo de la oreja", "[ '\u026a\u0259r\u201al\u0259\u028bb ]"),
                new AddWordResult("nostril", "fosa nasal", "[ 'n\u0254stril ]"),
                new AddWordResult("armpit", "axila", "[ '\u0251:mpit ]"),
                new AddWordResult("calf", "pantorrilla", "[ k\u0251:f ]"),
                new AddWordResult("shin", "espinilla", "[ \u0283in ]"),
                new AddWordResult("forearm", "antebrazo", "[ 'f\u0254:r\u0251:m ]")
            }
        ),

        // 4. English - Spanish
        new WordDictionary(
            true,
            new DictionaryInfo(1580, Language.ENGLISH, Language.SPANISH, "City (Ciudad)", new Date(), "es_translator", 25, 21, new String[]{"Countries, cities, places"}), // Info
            new AddWordResult[]{    // Terms
                new AddWordResult("hospital", "hospital", "[ 'h\u0254spitl ]"),
                new AddWordResult("apartment", "apartamento", "[ \u0259'p\u0251:tm\u0259nt ]"),
                new AddWordResult("skyscraper", "rascacielos", "[ 'skaiskreip\u0259 ]"),
                new AddWordResult("department store", "tienda departamental", "[ di'p\u0251:tm\u0259nt st\u0254: ]"),
                new AddWordResult("church", "iglesia", "[ \u02a7\u0259:\u02a7 ]"),
                new AddWordResult("office building", "edificio de oficinas", "[ '\u0254fis 'bildi\u014b ]"),
                new AddWordResult("post office", "oficina de correos", "[ p\u0259ust '\u0254fis ]"),
                new AddWordResult("newsstand", "puesto de peri\u00f3dicos", "[ 'nu:z\u201ast\u00e6nd ]"),
                new AddWordResult("market", "mercado", "[ 'm\u0251:kit ]"),
                new AddWordResult("drugstore", "farmacia", "[ 'dr\u028cg\u201ast\u0254:r ]"),
                new AddWordResult("sidewalk", "acera", "[ 'saidw\u0254:k ]"),
                new AddWordResult("bookstore", "librer\u00eda", "[ 'b\u028bk\u201ast\u0254:r ]"),
                new AddWordResult("intersection", "cruce", "[ ,int\u0259'sek\u0283\u0259n ]"),
                new AddWordResult("crosswalk", "cruce peatonal", "[ 'kr\u0254:sw\u0254:k ]"),
                new AddWordResult("pedestrian", "peat\u00f3n", "[ pi'destri\u0259n ]"),
                new AddWordResult("block", "manzana", "[ bl\u0254k ]"),
                new AddWordResult("stadium", "estadio", "[ 'steidj\u0259m ]"),
                new AddWordResult("street", "calle", "[ stri:t ]"),
                new AddWordResult("park", "parque", "[ p\u0251:k ]"),
                new AddWordResult("fire station", "estaci\u00f3n de bomberos", "[ 'fai\u0259 stei\u0283n ]"),
                new AddWordResult("police station", "estaci\u00f3n de polic\u00eda", "[ p\u0259'li:s stei\u0283n ]"),
                new AddWordResult("bus stop", "parada de autob\u00fas", "[ b\u028cs st\u0254p ]"),
                new AddWordResult("boulevard", "bulevar", "[ 'bu:lv\u0251: ]"),
                new AddWordResult("border", "frontera", "[ 'b\u0254:d\u0259 ]"),
                new AddWordResult("jail", "prisi\u00f3n", "[ \u02a4eil ]"),
                new AddWordResult("corner", "esquina", "[ 'k\u0254:n\u0259 ]"),
                new AddWordResult("bench", "banca", "[ ben\u02a7 ]"),
                new AddWordResult("subway station", "estaci\u00f3n de metro", "[ 's\u028cbwei stei\u0283n ]"),
                new AddWordResult("traffic light", "sem\u00e1foro", "[ 'tr\u00e6fik lait ]"),
                new AddWordResult("building number", "n\u00famero del edificio", "[ 'bildi\u014b 'n\u028cmb\u0259 ]"),
                new AddWordResult("streetlight", "farola", "[ 'stri:t\u201ala\u026at ]"),
                new AddWordResult("manhole", "alcantarilla", "[ 'm\u00e6nh\u0259ul ]"),
                new AddWordResult("courthouse", "palacio de justicia", "[ 'k\u0254:rtha\u028bs ]"),
                new AddWordResult("phone booth", "caseta telef\u00f3nica", "[ f\u0259un bu:\u00f0 ]"),
                new AddWordResult("sewer", "alcantarillado", "[ 's\u0259u\u0259 ]"),
                new AddWordResult("theater", "teatro", "[ '\u03b8i\u0259t\u0259 ]")
            }
        ),

        // 5. English - French
        new WordDictionary(
            true,
            new DictionaryInfo(1297, Language.ENGLISH, Language.FRENCH, "Pets (Animaux de compagnie)", new Date(), "fr_translator", 15, 28, new String[]{"Home & Family"}), // Info
            new AddWordResult[]{    // Terms
                new AddWordResult("mouse", "souris", "[ maus ]"),
                new AddWordResult("cat", "chat", "[ k\u00e6t ]"),
                new AddWordResult("frog", "grenouille", "[ fr\u0254g ]"),
                new AddWordResult("rabbit", "lapin", "[ 'r\u00e6bit ]"),
                new AddWordResult("dog", "chien", "[ d\u0254g ]"),
                new AddWordResult("rat", "rat", "[ r\u00e6t ]"),
                new AddWordResult("hamster", "hamster", "[ 'h\u00e6mst\u0259 ]"),
                new AddWordResult("canary", "canari", "[ k\u0259'n\u025b\u0259ri ]"),
                new AddWordResult("parrot", "perroquet", "[ 'p\u00e6r\u0259t ]"),
                new AddWordResult("budgie", "perruche", "[ 'b\u028cd\u0292\u026a ]"),
                new AddWordResult("fish", "poisson", "[ fi\u0283 ]"),
                new AddWordResult("guinea pig", "cobaye", "[ 'gini pig ]"),
                new AddWordResult("kitten", "chaton", "[ kitn ]"),
                new AddWordResult("puppy", "chiot", "[ 'p\u028cpi ]"),
                new AddWordResult("tortoise", "tortue", "[ 't\u0254:t\u0259s ]")
            }
        ),

        // 6. English - French
        new WordDictionary(
            true,
            new DictionaryInfo(1295, Language.ENGLISH, Language.FRENCH, "Baby's room (Chambre du b\u00e9b\u00e9)", new Date(), "fr_translator", 33, 30, new String[]{"Objects & Entities"}), // Info
            new AddWordResult[]{    // Terms
                new AddWordResult("swing", "balan\u00e7oire", "[ swi\u014b ]"),
                new AddWordResult("teddy bear", "ourson", "[ 'ted\u026a b\u025b\u0259 ]"),
                new AddWordResult("chest of drawers", "commode", "[ \u02a7est \u0259v dr\u0254:z ]"),
                new AddWordResult("night light", "veilleuse", "[ nait lait ]"),
                new AddWordResult("toy chest", "coffre \u00e0 jouets", "[ t\u0254i \u02a7est ]"),
                new AddWordResult("doll", "poup\u00e9e", "[ d\u0254l ]"),
                new AddWordResult("rattle", "hochet", "[ 'r\u00e6tl ]"),
                new AddWordResult("cradle", "berceau", "[ 'kreidl ]"),
                new AddWordResult("baby carriage", "landau", "[ 'beibi 'k\u00e6ri\u02a4 ]"),
                new AddWordResult("potty", "pot de b\u00e9b\u00e9", "[ 'p\u0254ti ]"),
                new AddWordResult("baby food", "aliments pour b\u00e9b\u00e9s", "[ 'beibi fu:d ]"),
                new AddWordResult("pacifier", "t\u00e9tine", "[ 'p\u00e6s\u0259\u201afa\u026a\u0259r ]"),
                new AddWordResult("bib", "bavette", "[ bib ]"),
                new AddWordResult("infant", "nourisson", "[ 'inf\u0259nt ]"),
                new AddWordResult("rocking horse", "cheval \u00e0 bascule", "[ r\u0254k\u026a\u014b h\u0254:s ]")
            }
        ),

        // 7. Russian - English
        new WordDictionary(
            true,
            new DictionaryInfo(1337, Language.RUSSIAN, Language.ENGLISH, "Домашние животные (Pets)", new Date(), "ru_translator", 15, 30, new String[]{"Home & Family"}), // Info
            new AddWordResult[]{    // Terms
                new AddWordResult("канарейка", "canary", ""),
                new AddWordResult("попугай", "parrot", ""),
                new AddWordResult("мышь", "mouse", ""),
                new AddWordResult("кролик", "rabbit", ""),
                new AddWordResult("собака", "dog", ""),
                new AddWordResult("крыса", "rat", ""),
                new AddWordResult("кошка", "cat", ""),
                new AddWordResult("лягушка", "frog", ""),
                new AddWordResult("хомяк", "hamster", ""),
                new AddWordResult("волнистый попугайчик", "budgie", ""),
                new AddWordResult("рыба", "fish", ""),
                new AddWordResult("морская свинка", "guinea pig", ""),
                new AddWordResult("котенок", "kitten", ""),
                new AddWordResult("щенок", "puppy", ""),
                new AddWordResult("черепаха", "tortoise", "")
            }
        ),

        // 8. English - German
        new WordDictionary(
            true,
            new DictionaryInfo(1760, Language.ENGLISH, Language.GERMAN, "Body parts (Körperteile)", new Date(), "de_translator", 25, 22, new String[]{"Objects & Entities"}), // Info
            new AddWordResult[]{     // Terms
                new AddWordResult("temple", "Schläfe", "[ templ ]"),
                new AddWordResult("hand", "Hand", "[ h\u00e6nd ]"),
                new AddWordResult("skin", "Haut", "[ skin ]"),
                new AddWordResult("abdomen", "Bauch", "[ '\u00e6bd\u0259men ]"),
                new AddWordResult("chest", "Brustkasten", "[ \u02a7est ]"),
                new AddWordResult("ear", "Ohr", "[ i\u0259 ]"),
                new AddWordResult("mustache", "Schnurrbart", "[ 'm\u028cst\u00e6\u0283 ]"),
                new AddWordResult("beard", "Bart", "[ bi\u0259d ]"),
                new AddWordResult("cheek", "Wange", "[ \u02a7i:k ]"),
                new AddWordResult("chin", "Kinn", "[ \u02a7in ]"),
                new AddWordResult("eye", "Auge", "[ ai ]"),
                new AddWordResult("eyebrow", "Augenbraue", "[ 'aibrau ]"),
                new AddWordResult("forehead", "Stirn", "[ 'f\u0254rid ]"),
                new AddWordResult("head", "Kopf", "[ hed ]"),
                new AddWordResult("lip", "Lippe", "[ lip ]"),
                new AddWordResult("mouth", "Mund", "[ mau\u03b8 ]"),
                new AddWordResult("nose", "Nase", "[ n\u0259uz ]"),
                new AddWordResult("tongue", "Zunge", "[ t\u028c\u014b ]"),
                new AddWordResult("tooth", "Zahn", "[ tu:\u03b8 ]"),
                new AddWordResult("arm", "Arm", "[ \u0251:m ]"),
                new AddWordResult("back", "Rücken", "[ b\u00e6k ]"),
                new AddWordResult("elbow", "Ellenbogen", "[ 'elb\u0259u ]"),
                new AddWordResult("hair", "Haar", "[ h\u025b\u0259 ]"),
                new AddWordResult("knee", "Knie", "[ ni: ]"),
                new AddWordResult("leg", "Bein", "[ leg ]"),
                new AddWordResult("nail", "Nagel", "[ neil ]"),
                new AddWordResult("neck", "Hals", "[ nek ]"),
                new AddWordResult("shoulder", "Schulter", "[ '\u0283\u0259uld\u0259 ]"),
                new AddWordResult("face", "Gesicht", "[ feis ]"),
                new AddWordResult("palm", "Handfläche", "[ p\u0251:m ]"),
                new AddWordResult("buttocks", "Gesäß", "[ 'b\u028ct\u0259ks ]"),
                new AddWordResult("wrist", "Handgelenk", "[ rist ]"),
                new AddWordResult("waist", "Taille", "[ weist ]"),
                new AddWordResult("hip", "Hüfte", "[ hip ]"),
                new AddWordResult("jaw", "Kiefer", "[ \u02a4\u0254: ]"),
                new AddWordResult("pupil", "Schüler", "[ pju:pl ]"),
                new AddWordResult("eyelid", "Augenlid", "[ 'ailid ]"),
                new AddWordResult("eyelashes", "Wimpern", "[ 'ail\u00e6\u0283iz ]"),
                new AddWordResult("earlobe", "Ohrläppchen", "[ '\u026a\u0259r\u201al\u0259\u028bb ]"),
                new AddWordResult("nostril", "Nasenloch", "[ 'n\u0254stril ]"),
                new AddWordResult("armpit", "Achselhöhle", "[ '\u0251:mpit ]"),
                new AddWordResult("calf", "Wade", "[ k\u0251:f ]"),
                new AddWordResult("shin", "Schienbein", "[ \u0283in ]"),
                new AddWordResult("forearm", "Unterarm", "[ 'f\u0254:r\u0251:m ]")
            }
        ),

        // 9. English - German
        new WordDictionary(
            true,
            new DictionaryInfo(1759, Language.ENGLISH, Language.GERMAN, "Baby's room (Kinderzimmer)", new Date(), "de_translator", 33, 26, new String[]{"Objects & Entities"}), // Info
            new AddWordResult[]{    // Terms
                new AddWordResult("swing", "Schaukel", "[ swi\u014b ]"),
                new AddWordResult("teddy bear", "Teddybär", "[ 'ted\u026a b\u025b\u0259 ]"),
                new AddWordResult("chest of drawers", "Kommode", "[ \u02a7est \u0259v dr\u0254:z ]"),
                new AddWordResult("night light", "Nachtlicht", "[ nait lait ]"),
                new AddWordResult("toy chest", "Spielzeugtruhe", "[ t\u0254i \u02a7est ]"),
                new AddWordResult("doll", "Puppe", "[ d\u0254l ]"),
                new AddWordResult("rattle", "Rassel", "[ 'r\u00e6tl ]"),
                new AddWordResult("cradle", "Wiege", "[ 'kreidl ]"),
                new AddWordResult("baby carriage", "Kinderwagen", "[ 'beibi 'k\u00e6ri\u02a4 ]"),
                new AddWordResult("potty", "Töpfchen", "[ 'p\u0254ti ]"),
                new AddWordResult("baby food", "Babynahrung", "[ 'beibi fu:d ]"),
                new AddWordResult("pacifier", "Schnuller", "[ 'p\u00e6s\u0259\u201afa\u026a\u0259r ]"),
                new AddWordResult("bib", "Schlabberlatz", "[ bib ]"),
                new AddWordResult("infant", "Säugling", "[ 'inf\u0259nt ]"),
                new AddWordResult("rocking horse", "Schaukelpferd", "[ r\u0254k\u026a\u014b h\u0254:s ]")
            }
        ),

        // 10. Russian - English
        new WordDictionary(
            true,
            new DictionaryInfo(1335, Language.RUSSIAN, Language.ENGLISH, "Детская комната (Baby's room)", new Date(), "ru_translator", 33, 10, new String[]{"Objects & Entities"}), // Info
            new AddWordResult[]{     // Terms
                new AddWordResult("комод", "chest of drawers", ""),
                new AddWordResult("качели", "swing", ""),
                new AddWordResult("плюшевый медвежонок", "teddy bear", ""),
                new AddWordResult("ночник", "night light", ""),
                new AddWordResult("комод для игрушек", "toychest", ""),
                new AddWordResult("кукла", "doll", ""),
                new AddWordResult("погремушка", "rattle", ""),
                new AddWordResult("колыбель", "cradle", ""),
                new AddWordResult("коляска", "baby carriage", ""),
                new AddWordResult("ночной горшок", "potty", ""),
                new AddWordResult("детское питание", "baby food", ""),
                new AddWordResult("соска", "pacifier", ""),
                new AddWordResult("детский нагрудник", "bib", ""),
                new AddWordResult("младенец", "infant", ""),
                new AddWordResult("конь-качалка", "rocking horse", "")
            }
        ),

        // 11. English - German
        new WordDictionary(
            true,
            new DictionaryInfo(1758, Language.ENGLISH, Language.GERMAN, "City (Stadt)", new Date(), "de_translator", 25, 23, new String[]{"Countries,cities, places"}), // Info
            new AddWordResult[]{    // Terms
                new AddWordResult("hospital", "Krankenhaus", "[ 'h\u0254spitl ]"),
                new AddWordResult("apartment", "Appartment", "[ \u0259'p\u0251:tm\u0259nt ]"),
                new AddWordResult("skyscraper", "Hochhaus", "[ 'skaiskreip\u0259 ]"),
                new AddWordResult("department store", "Kaufhaus", "[ di'p\u0251:tm\u0259nt st\u0254: ]"),
                new AddWordResult("bakery", "Bäckerei", "[ 'beik\u0259ri ]"),
                new AddWordResult("church", "Kirche", "[ \u02a7\u0259:\u02a7 ]"),
                new AddWordResult("office building", "Bürogebäude", "[ '\u0254fis 'bildi\u014b ]"),
                new AddWordResult("post office", "Postamt", "[ p\u0259ust '\u0254fis ]"),
                new AddWordResult("newsstand", "Kiosk", "[ 'nu:z\u201ast\u00e6nd ]"),
                new AddWordResult("market", "Markt", "[ 'm\u0251:kit ]"),
                new AddWordResult("drugstore", "Apotheke", "[ 'dr\u028cg\u201ast\u0254:r ]"),
                new AddWordResult("sidewalk", "Bürgersteig", "[ 'saidw\u0254:k ]"),
                new AddWordResult("bookstore", "Buchgeschäft", "[ 'b\u028bk\u201ast\u0254:r ]"),
                new AddWordResult("intersection", "Kreuzung", "[ ,int\u0259'sek\u0283\u0259n ]"),
                new AddWordResult("crosswalk", "Zebrastreifen", "[ 'kr\u0254:sw\u0254:k ]"),
                new AddWordResult("pedestrian", "Fußgänger", "[ pi'destri\u0259n ]"),
                new AddWordResult("block", "Querstraße", "[ bl\u0254k ]"),
                new AddWordResult("stadium", "Stadion", "[ 'steidj\u0259m ]"),
                new AddWordResult("street", "Straße", "[ stri:t ]"),
                new AddWordResult("park", "Park", "[ p\u0251:k ]"),
                new AddWordResult("fire station", "Feuerwache", "[ 'fai\u0259 stei\u0283n ]"),
                new AddWordResult("police station", "Polizeistation", "[ p\u0259'li:s stei\u0283n ]"),
                new AddWordResult("bus stop", "Bushaltestelle", "[ b\u028cs st\u0254p ]"),
                new AddWordResult("boulevard", "Allee", "[ 'bu:lv\u0251: ]"),
                new AddWordResult("border", "Grenze", "[ 'b\u0254:d\u0259 ]"),
                new AddWordResult("jail", "Gefängnis", "[ \u02a4eil ]"),
                new AddWordResult("corner", "Ecke", "[ 'k\u0254:n\u0259 ]"),
                new AddWordResult("bench", "Bank", "[ ben\u02a7 ]"),
                new AddWordResult("subway station", "U-Bahn-Station", "[ 's\u028cbwei stei\u0283n ]"),
                new AddWordResult("traffic light", "Ampel", "[ 'tr\u00e6fik lait ]"),
                new AddWordResult("building number", "Hausnummer", "[ 'bildi\u014b 'n\u028cmb\u0259 ]"),
                new AddWordResult("streetlight", "Straßenlaterne", "[ 'stri:t\u201ala\u026at ]"),
                new AddWordResult("manhole", "Kanalschacht", "[ 'm\u00e6nh\u0259ul ]"),
                new AddWordResult("courthouse", "Gerichtsgebäude", "[ 'k\u0254:rtha\u028bs ]"),
                new AddWordResult("phone booth", "Telefonhäuschen", "[ f\u0259un bu:\u00f0 ]"),
                new AddWordResult("sewer", "Kanalisation", "[ 's\u0259u\u0259 ]"),
                new AddWordResult("theater", "Theater", "[ '\u03b8i\u0259t\u0259 ]")
            }
        ),

        // 12. Russian - English
        new WordDictionary(
            true,
            new DictionaryInfo(1334, Language.RUSSIAN, Language.ENGLISH, "Город (City)", new Date(), "ru_translator", 25, 17, new String[]{"Countries, cities, places"}), // Info
            new AddWordResult[]{     // Terms
                new AddWordResult("скамейка", "bench", ""),
                new AddWordResult("больница", "hospital", ""),
                new AddWordResult("квартира", "apartment", ""),
                new AddWordResult("небоскреб", "skyscraper", ""),
                new AddWordResult("универмаг", "department store", ""),
                new AddWordResult("пекарня", "bakery", ""),
                new AddWordResult("церковь", "church", ""),
                new AddWordResult("офисное здание", "office building", ""),
                new AddWordResult("почтовое отделение", "post office", ""),
                new AddWordResult("газетный киоск", "newsstand", ""),
                new AddWordResult("рынок", "market", ""),
                new AddWordResult("аптека", "drugstore", ""),
                new AddWordResult("тротуар", "sidewalk", ""),
                new AddWordResult("книжный магазин", "bookstore", ""),
                new AddWordResult("перекресток", "intersection", ""),
                new AddWordResult("пешеходный переход", "crosswalk", ""),
                new AddWordResult("пешеход", "pedestrian", ""),
                new AddWordResult("квартал", "block", ""),
                new AddWordResult("стадион", "stadium", ""),
                new AddWordResult("улица", "street", ""),
                new AddWordResult("парк", "park", ""),
                new AddWordResult("пожарное депо", "fire station", ""),
                new AddWordResult("полицейский участок", "police station", ""),
                new AddWordResult("автобусная остановка", "bus stop", ""),
                new AddWordResult("проспект, бульвар", "boulevard", ""),
                new AddWordResult("бордюр", "border", ""),
                new AddWordResult("тюрьма", "jail", ""),
                new AddWordResult("угол", "corner", ""),
                new AddWordResult("станция метро", "subway station", ""),
                new AddWordResult("светофор", "traffic light", ""),
                new AddWordResult("номер здания", "building number", ""),
                new AddWordResult("уличный фонарь", "streetlight", ""),
                new AddWordResult("люк", "manhole", ""),
                new AddWordResult("здание суда", "courthouse", ""),
                new AddWordResult("телефонная будка", "phonebooth", ""),
                new AddWordResult("канализационная труба", "sewer", ""),
                new AddWordResult("театр", "theater", "")
            }
        )
    };


}
