/*
 * Mutable holder for a dictionary's metadata: identity, naming, authorship, rating, languages and
 * tags. Every field is read and written through its own getter and setter. The full constructor
 * fills everything except position, which both constructors set to -1.
 */
package unnamed;

import java.util.Date;

public final class DictionaryInfo {
    private int id;
    private String name;
    private String author;
    private Date creationDate;
    private int rate;
    private int complexity;
    private Language sourceLanguage;
    private Language targetLanguage;
    private String[] tags;
    /**
     * Starts at -1 from either constructor and changes only through setPosition.
     */
    private int position;

    /**
     * Leaves id, rate and complexity at 0 and every object field null until the setters fill them.
     */
    public DictionaryInfo() {
        this.position = -1;
    }

    /**
     * The arguments come in a different order from the fields: the languages precede name, and
     * complexity precedes rate. Swapping the two int arguments still compiles.
     */
    public DictionaryInfo(final int id, final Language sourceLanguage, final Language targetLanguage, final String name, final Date creationDate, final String author, final int complexity, final int rate, final String[] tags) {
        this.position = -1;
        this.id = id;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.name = name;
        this.creationDate = creationDate;
        this.author = author;
        this.complexity = complexity;
        this.rate = rate;
        // The array is kept as passed, so later changes the caller makes to it show up here.
        this.tags = tags;
    }

    public final String getAuthor() {
        return this.author;
    }

    public final void setAuthor(final String author) {
        this.author = author;
    }

    public final Date getCreationDate() {
        return this.creationDate;
    }

    public final void setCreationDate(final Date creationDate) {
        this.creationDate = creationDate;
    }

    public final int getRate() {
        return this.rate;
    }

    public final void setRate(final int rate) {
        this.rate = rate;
    }

    public final int getComplexity() {
        return this.complexity;
    }

    public final void setComplexity(final int complexity) {
        this.complexity = complexity;
    }

    public final Language getSourceLanguage() {
        return this.sourceLanguage;
    }

    public final void setSourceLanguage(final Language sourceLanguage) {
        this.sourceLanguage = sourceLanguage;
    }

    public final Language getTargetLanguage() {
        return this.targetLanguage;
    }

    public final void setTargetLanguage(final Language targetLanguage) {
        this.targetLanguage = targetLanguage;
    }

    public final String[] getTags() {
        // Returns the stored array itself, not a copy.
        return this.tags;
    }

    public final void setTags(final String[] tags) {
        this.tags = tags;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(final String name) {
        this.name = name;
    }

    /**
     * A language that is not set yet, as after the no-argument constructor, is shown as null.
     */
    public final String toString() {
        final StringBuffer sb = new StringBuffer();
        // Leaves out id, tags and position. creationDate is printed through Date.toString, or as
        // null when unset.
        sb.append("DictionaryInfo: { name = ").append(this.name).append(", author = ").append(this.author).append(", creationDate = ").append(this.creationDate).append(", rate = ").append(this.rate).append(", complexity = ").append(this.complexity).append(", sourceLanguage = ").append(this.sourceLanguage == null ? null : this.sourceLanguage.getName()).append(", targetLanguage = ").append(this.targetLanguage == null ? null : this.targetLanguage.getName()).append(" }");
        return sb.toString();
    }

    public final int getPosition() {
        return this.position;
    }

    public final void setPosition(final int position) {
        this.position = position;
    }

    public final int getId() {
        return this.id;
    }

    public final void setId(final int id) {
        this.id = id;
    }
}
