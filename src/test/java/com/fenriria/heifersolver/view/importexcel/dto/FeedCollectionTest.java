package com.fenriria.heifersolver.view.importexcel.dto;

import com.fenriria.heifersolver.room.EntityAndDtoMapper;
import com.fenriria.heifersolver.room.Feed;
import com.fenriria.heifersolver.room.FeedCollectionEntity;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class FeedCollectionTest {

    // FeedRepository maps stored entities to FeedCollection and back through Gson; the id must
    // survive, or feed add/edit updates row fcid=0 and changes nothing
    @Test
    public void gsonRoundTripWithEntityKeepsEveryField() {
        FeedCollectionEntity entity = new FeedCollectionEntity();
        entity.setFcid(7);
        entity.setFeedCategory("Roughage");
        entity.setFeedCategoryNepaliName("\u0938\u094d\u0930\u094b\u0924");
        entity.getFeedList().add(new Feed(1, "Oat", "\u091c\u0908", 20, 8.5, 0.045, 60, 3, 2, 0, 5));

        List<FeedCollection> dtos = (List<FeedCollection>) EntityAndDtoMapper.toObject(
                Collections.singletonList(entity), new TypeToken<List<FeedCollection>>() {}.getType());
        FeedCollection dto = dtos.get(0);
        assertEquals(7, dto.getFcid());
        assertEquals("Roughage", dto.getFeedCategory());
        assertEquals("\u0938\u094d\u0930\u094b\u0924", dto.getFeedCategoryNepaliName());
        assertEquals("Oat", dto.getFeedList().get(0).getName());
        assertEquals(0.045, dto.getFeedList().get(0).getDCPPerKg(), 0);

        List<FeedCollectionEntity> back = (List<FeedCollectionEntity>) EntityAndDtoMapper.toObject(
                dtos, new TypeToken<List<FeedCollectionEntity>>() {}.getType());
        assertEquals(7, back.get(0).getFcid());
        assertEquals("Roughage", back.get(0).getFeedCategory());
        assertEquals(1, back.get(0).getFeedList().size());
    }
}
