package com.dramevik.aamva.model;

import app.reflect.CharReader;
import app.reflect.MixRandom;
import app.reflect.Transform;

public class Document {
    public String addressLine1;
    public String addressLine2;
    public String cardType;
    public String city;
    public String classType;
    public String complianceType;
    public String country;
    public BirthDate dateOfBirth;
    public String docDiscriminator;
    public String dLNumber;
    public String encodedCountry;
    public String endorsements;
    public ExpirationDate expirationDate;
    public EyeColor eyeColor;
    public String firstName;
    public FullAddress fullAddress;
    public HairColor hairColor;
    public Height height;
    public boolean isDocumentPermanent;
    public boolean isOrganDonor;
    public boolean isVeteran;
    public IssueDate issueDate;
    public String issuer;
    public String lastName;
    public String middleName;
    public String postalCode;
    public String race;
    public String restrictionCode;
    public String sex;
    public String state;
    public String suffix;
    public String version;
    public Weight weight;

    public Document() {
        int seed = MixRandom.nextValue();
        short base = (short) ((seed | 0xffffd968) & (~seed | ~-9880));
        short step = (short) (MixRandom.nextValue() ^ 0xfffff4f5);
        int[] decoded = new int["\\6\u0003".length()];
        CharReader reader = new CharReader("\\6\u0003");
        int i = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            Transform transform = Transform.of(codePoint);
            int value = transform.decode(codePoint);
            int offset = i * step;
            int key = ~base & offset | ~offset & base;
            // bitwise addition of value to key
            while (value != 0) {
                int sum = key ^ value;
                value = (key & value) << 1;
                key = sum;
            }
            decoded[i] = transform.encode(key);
            i = (i & 1) + (i | 1);
        }
        String initialValue = new String(decoded, 0, i);
        this.issuer = initialValue;
        this.encodedCountry = initialValue;
        this.version = initialValue;
        this.cardType = initialValue;
        this.lastName = initialValue;
        this.firstName = initialValue;
        this.middleName = initialValue;
        this.suffix = initialValue;
        this.sex = initialValue;
        this.addressLine1 = initialValue;
        this.addressLine2 = initialValue;
        this.city = initialValue;
        this.state = initialValue;
        this.postalCode = initialValue;
        this.dLNumber = initialValue;
        this.isDocumentPermanent = false;
        this.complianceType = initialValue;
        this.docDiscriminator = initialValue;
        this.endorsements = initialValue;
        this.restrictionCode = initialValue;
        this.classType = initialValue;
        this.isOrganDonor = false;
        this.isVeteran = false;
        this.race = initialValue;
        this.country = initialValue;
    }

    public String getAddressLine1() {
        return this.addressLine1;
    }

    public String getAddressLine2() {
        return this.addressLine2;
    }

    public String getCardType() {
        return this.cardType;
    }

    public String getCity() {
        return this.city;
    }

    public String getClassType() {
        return this.classType;
    }

    public String getComplianceType() {
        return this.complianceType;
    }

    public String getCountry() {
        return this.country;
    }

    public BirthDate getDateOfBirth() {
        return this.dateOfBirth;
    }

    public String getDocDiscriminator() {
        return this.docDiscriminator;
    }

    public String getEncodedCountry() {
        return this.encodedCountry;
    }

    public String getEndorsements() {
        return this.endorsements;
    }

    public ExpirationDate getExpirationDate() {
        return this.expirationDate;
    }

    public EyeColor getEyeColor() {
        return this.eyeColor;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public FullAddress getFullAddress() {
        return this.fullAddress;
    }

    public HairColor getHairColor() {
        return this.hairColor;
    }

    public Height getHeight() {
        return this.height;
    }

    public boolean getIsDocumentPermanent() {
        return this.isDocumentPermanent;
    }

    public IssueDate getIssueDate() {
        return this.issueDate;
    }

    public String getIssuer() {
        return this.issuer;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getMiddleName() {
        return this.middleName;
    }

    public boolean isOrganDonor() {
        return this.isOrganDonor;
    }

    public boolean isVeteran() {
        return this.isVeteran;
    }

    public String getPostalCode() {
        return this.postalCode;
    }

    public String getRace() {
        return this.race;
    }

    public String getRestrictionCode() {
        return this.restrictionCode;
    }

    public String getSex() {
        return this.sex;
    }

    public String getState() {
        return this.state;
    }

    public String getSuffix() {
        return this.suffix;
    }

    public String getVersion() {
        return this.version;
    }

    public Weight getWeight() {
        return this.weight;
    }

    public String getdLNumber() {
        return this.dLNumber;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public void setComplianceType(String complianceType) {
        this.complianceType = complianceType;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setDLNumber(String dLNumber) {
        this.dLNumber = dLNumber;
    }

    public void setDateOfBirth(BirthDate dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setDocDiscriminator(String docDiscriminator) {
        this.docDiscriminator = docDiscriminator;
    }

    public void setDocumentPermanent(boolean isDocumentPermanent) {
        this.isDocumentPermanent = isDocumentPermanent;
    }

    public void setEncodedCountry(String encodedCountry) {
        this.encodedCountry = encodedCountry;
    }

    public void setEndorsements(String endorsements) {
        this.endorsements = endorsements;
    }

    public void setExpirationDate(ExpirationDate expirationDate) {
        this.expirationDate = expirationDate;
    }

    public void setEyeColor(EyeColor eyeColor) {
        this.eyeColor = eyeColor;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setFullAddress(FullAddress fullAddress) {
        this.fullAddress = fullAddress;
    }

    public void setHairColor(HairColor hairColor) {
        this.hairColor = hairColor;
    }

    public void setHeight(Height height) {
        this.height = height;
    }

    public void setIssueDate(IssueDate issueDate) {
        this.issueDate = issueDate;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setOrganDonor(boolean isOrganDonor) {
        this.isOrganDonor = isOrganDonor;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public void setRace(String race) {
        this.race = race;
    }

    public void setRestrictionCode(String restrictionCode) {
        this.restrictionCode = restrictionCode;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVeteran(boolean isVeteran) {
        this.isVeteran = isVeteran;
    }

    public void setWeight(Weight weight) {
        this.weight = weight;
    }
}
