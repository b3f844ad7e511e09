/*
 * Maps driver profiles between the REST model DriverProfile and the Realm model
 * RealmDriverProfile, and can clear every stored profile. The two override hooks copy each field
 * one by one in each direction. Nested documents go through the private document helpers, and the
 * language is stored as its name string. The profile picture travels only as pictureId. The Realm
 * passed to the constructor goes to the base class, and every method here works through its realm
 * field.
 */
package com.zalvinia.ent.onetaxi.core.realm.driver.service;

import com.zalvinia.ent.onetaxi.core.common.enums.Language;
import com.zalvinia.ent.onetaxi.core.realm.BaseRealmService;
import com.zalvinia.ent.onetaxi.core.realm.driver.model.RealmDriverDocument;
import com.zalvinia.ent.onetaxi.core.realm.driver.model.RealmDriverProfile;
import com.zalvinia.ent.onetaxi.core.realm.driver.model.RealmPicture;
import com.zalvinia.ent.onetaxi.core.rest.model.driver.Document;
import com.zalvinia.ent.onetaxi.core.rest.model.driver.DriverProfile;
import com.zalvinia.ent.onetaxi.core.rest.model.user.Picture;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

public class DriverRealmService extends BaseRealmService<DriverProfile, RealmDriverProfile> {

    public DriverRealmService(Realm realm) {
        super(realm);
    }

    /**
     * Removes every RealmDriverProfile in one write transaction, because Realm rejects writes made
     * outside beginTransaction and commitTransaction. Realm does not cascade deletes, so documents
     * linked from these profiles stay stored.
     */
    public void delete() {
        realm.beginTransaction();
        realm.delete(RealmDriverProfile.class);
        realm.commitTransaction();
    }

    /**
     * Builds a new unmanaged RealmDriverProfile with new, so nothing is written to Realm here.
     * Saving it is left to whoever calls this hook.
     */
    @Override
    protected RealmDriverProfile convertToRealm(DriverProfile driverProfile) {
        RealmDriverProfile realmDriverProfile = new RealmDriverProfile();
        realmDriverProfile.setId(driverProfile.getId());
        realmDriverProfile.setStreet(driverProfile.getStreet());
        realmDriverProfile.setStreetNumber(driverProfile.getStreetNumber());
        realmDriverProfile.setCity(driverProfile.getCity());
        realmDriverProfile.setZip(driverProfile.getZip());
        realmDriverProfile.setCountry(driverProfile.getCountry());
        realmDriverProfile.setCompanyName(driverProfile.getCompanyName());
        realmDriverProfile.setNotifiedRequests(driverProfile.getNotifiedRequests());
        realmDriverProfile.setAcceptedRequests(driverProfile.getAcceptedRequests());
        realmDriverProfile.setLicenseId(driverProfile.getLicenseId());
        // The documents list is always set. A profile with null documents therefore gets an empty
        // RealmList rather than null.
        RealmList<RealmDriverDocument> documents = new RealmList<>();

        if(driverProfile.getDocuments() != null) {
            for (Document doc : driverProfile.getDocuments()) {
                documents.add(convertDocumentToRealm(doc));
            }
        }
        realmDriverProfile.setDocuments(documents);
        realmDriverProfile.setEmail(driverProfile.getEmail());
        realmDriverProfile.setFirstName(driverProfile.getFirstName());
        realmDriverProfile.setLastName(driverProfile.getLastName());
        realmDriverProfile.setUserId(driverProfile.getUserId());
        realmDriverProfile.setUserName(driverProfile.getUserName());
        realmDriverProfile.setIban(driverProfile.getIban());
        realmDriverProfile.setPhoneNumber(driverProfile.getPhoneNumber());
        // The language is stored as its name. When it is null the setter is skipped, and the field
        // keeps whatever RealmDriverProfile starts with.
        if(driverProfile.getLanguage() != null) {
            realmDriverProfile.setLanguage(driverProfile.getLanguage().getName());
        }
        // Only the picture's id is kept on the profile; no picture data is copied here.
        realmDriverProfile.setPictureId(driverProfile.getPictureId());
        return realmDriverProfile;
    }

    /**
     * Copies a stored profile into a new DriverProfile. The documents are copied into a plain
     * ArrayList, so the result never holds the RealmList itself.
     */
    @Override
    protected DriverProfile convertFromRealm(RealmDriverProfile realmDriverProfile) {
        DriverProfile driverProfile = new DriverProfile();
        driverProfile.setId(realmDriverProfile.getId());
        driverProfile.setStreet(realmDriverProfile.getStreet());
        driverProfile.setStreetNumber(realmDriverProfile.getStreetNumber());
        driverProfile.setCity(realmDriverProfile.getCity());
        driverProfile.setZip(realmDriverProfile.getZip());
        driverProfile.setCountry(realmDriverProfile.getCountry());
        driverProfile.setCompanyName(realmDriverProfile.getCompanyName());
        driverProfile.setNotifiedRequests(realmDriverProfile.getNotifiedRequests());
        driverProfile.setAcceptedRequests(realmDriverProfile.getAcceptedRequests());
        driverProfile.setLicenseId(realmDriverProfile.getLicenseId());

        // A null stored list gives an empty list rather than null, which matches how
        // convertToRealm always writes a list.
        List<Document> docList = new ArrayList<>();
        if(realmDriverProfile.getDocuments() != null) {
            for (RealmDriverDocument realmDocument : realmDriverProfile.getDocuments()) {
                docList.add(convertDocumentFromRealm(realmDocument));
            }
        }
        driverProfile.setDocuments(docList);
        driverProfile.setEmail(realmDriverProfile.getEmail());
        driverProfile.setFirstName(realmDriverProfile.getFirstName());
        driverProfile.setLastName(realmDriverProfile.getLastName());
        driverProfile.setUserId(realmDriverProfile.getUserId());
        driverProfile.setUserName(realmDriverProfile.getUserName());
        driverProfile.setIban(realmDriverProfile.getIban());
        driverProfile.setPhoneNumber(realmDriverProfile.getPhoneNumber());
        // Reverses the name mapping in convertToRealm. A null stored name leaves the language
        // unset.
        if(realmDriverProfile.getLanguage() != null) {
            driverProfile.setLanguage(Language.createLanguageByName(realmDriverProfile.getLanguage()));
        }
        driverProfile.setPictureId(realmDriverProfile.getPictureId());
        return driverProfile;
    }

    /**
     * Copies id, file name, extension, MIME type and content one to one. convertDocumentFromRealm
     * reads back exactly these five fields, so a new document field must be added to both methods.
     */
    private RealmDriverDocument convertDocumentToRealm(Document doc) {
        RealmDriverDocument realmDocument = new RealmDriverDocument();
        realmDocument.setId(doc.getId());
        realmDocument.setFileName(doc.getFileName());
        realmDocument.setExtension(doc.getExtension());
        realmDocument.setMimeType(doc.getMimeType());
        realmDocument.setContent(doc.getContent());
        return realmDocument;
    }

    private Document convertDocumentFromRealm(RealmDriverDocument realmDocument) {
        Document document = new Document();
        document.setId(realmDocument.getId());
        document.setFileName(realmDocument.getFileName());
        document.setExtension(realmDocument.getExtension());
        document.setMimeType(realmDocument.getMimeType());
        document.setContent(realmDocument.getContent());
        return document;
    }

    private RealmPicture convertPictureToRealm(Picture picture) {
        RealmPicture profilePicture = new RealmPicture();
        profilePicture.setId(picture.getId());
        profilePicture.setFile(picture.getFile());
        profilePicture.setFileName(picture.getFileName());
        profilePicture.setMimeType(picture.getMimeType());
        return profilePicture;
    }

    private Picture convertPictureFromRealm(RealmPicture profilePicture) {
        Picture picture = new Picture();
        picture.setId(profilePicture.getId());
        picture.setFile(profilePicture.getFile());
        picture.setFileName(profilePicture.getFileName());
        picture.setMimeType(profilePicture.getMimeType());
        return picture;
    }
}
