/*
 * Fills itself with sixteen CategoryItem entries in a fixed order, each built from the owning
 * category-choice screen and a localization key. The order added here is the order in which the
 * items sit in the list.
 */
package unnamed;

import java.util.Vector;

/**
 * Represents a model of CategoryItem objects.
 */
final class CategoryListModel extends Vector {
    /**
     * Passed unchanged to every item, so all sixteen items refer to the same screen.
     */
    private final ChooseCategoriesScreen owner;

    CategoryListModel(ChooseCategoriesScreen owner) {
        this.owner = owner;

        // Each string is a localization key rather than display text.
        addElement(new CategoryItem(this.owner, "category.art_entertainment"));
        addElement(new CategoryItem(this.owner, "category.business_politics"));
        addElement(new CategoryItem(this.owner, "category.countries_cities_places"));
        addElement(new CategoryItem(this.owner, "category.culture_people"));
        addElement(new CategoryItem(this.owner, "category.evereday_language"));
        addElement(new CategoryItem(this.owner, "category.health_lifestyle"));
        addElement(new CategoryItem(this.owner, "category.home_family"));
        addElement(new CategoryItem(this.owner, "category.industry"));
        addElement(new CategoryItem(this.owner, "category.jobs_hobbies"));
        addElement(new CategoryItem(this.owner, "category.nature"));
        addElement(new CategoryItem(this.owner, "category.objects_entites"));
        addElement(new CategoryItem(this.owner, "category.physical_actions"));
        addElement(new CategoryItem(this.owner, "category.qualities_properties"));
        addElement(new CategoryItem(this.owner, "category.science_education"));
        addElement(new CategoryItem(this.owner, "category.senses_feelings"));
        addElement(new CategoryItem(this.owner, "category.sport"));
    }
}
