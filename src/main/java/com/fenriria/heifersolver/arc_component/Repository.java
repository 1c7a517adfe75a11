package com.fenriria.heifersolver.arc_component;

import java.util.List;

/**
 * Generic data-access contract; findById takes Object, so the key type is not checked at compile
 * time.
 */
public interface Repository<T>
{

    /**
     * Finds an object by its id
     */
    T findById(Object id);

    /**
     * Finds single object
     */
    T findOne();

    /**
     * Finds all object possible
     */
    List<T> findAll();

    /**
     * Saves an object
     */
    void persist(T object);

    /**
     * Updates an object
     */
    void update(T object);

    /**
     * Deletes an object
     */
    void delete(T object);

    /**
     * Delete all objects
     */
    void deleteAll();

}
