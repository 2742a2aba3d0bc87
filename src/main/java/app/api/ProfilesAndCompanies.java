/*
 * Message 130 bundles a list of profile-company pairs, a list of companies and a required
 * publicSignUp flag. Reading appends repeated tags 2 and 3 to lists created on first use. writeTo
 * emits all profiles, then all companies, then the flag. printTo renders both lists and the flag
 * through masking.
 */
package app.api;

import app.logging2.LogMasking;
import app.ui.ExpandableViewBase;
import encoding.AnimatedViewHolder;
import io.FieldFilter;
import java.io.IOException;
import java.util.ArrayList;
import proto.Message2;
import proto.ProtoReadException;
import proto.ProtoReader;
import proto.RequiredFieldException;
import strings.StringUtil;
import text.TextWriter;
import fields.TextFieldWriter;

public final class ProfilesAndCompanies implements Message2 {
 public ArrayList<ProfileAndCompany> profiles;
 public ArrayList<Company> companies;
 public Boolean publicSignUp;

 /** The number of profiles (as profileCount). */
 public final int a() {
  return profileCount();
 }

 /**
  * Returns 0 when no profile has been read or set, because the list stays null until the first
  * tag-2 entry arrives.
  */
 public final int profileCount() {
  if (profiles == null) {
   return 0;
  }
  return profiles.size();
 }
 
 @Override
 public final int getId() {
  return 130;
 }
 
 @Override
 public final boolean isInitialized() {
  // Both lists may be null, and the flag may be false but must not be null.
  return publicSignUp != null;
 }
 
 @Override
 public final boolean isPublicSignUp(ProtoReader reader, ExpandableViewBase context, int i) throws ProtoReadException {
  switch (i) {
  case 4: 
   // Tag 4 is the flag; unlike the lists, a repeated tag 4 replaces the earlier value.
   this.publicSignUp = reader.readBoolean();
   
   break;
  case 3: 
   if (this.companies == null) {
    this.companies = new ArrayList<>();
   }
   this.companies.add((Company)reader.readMessage(context));
   
   break;
  case 2: 
   if (profiles == null) {
    profiles = new ArrayList<>();
   }
   profiles.add((ProfileAndCompany)reader.readMessage(context));
   
   break;
  default: 
   return false;
  }
  return true;
 }
 
 @Override
 public final void writeTo(AnimatedViewHolder writer, boolean typed, Class targetClass) throws IOException {
  if ((targetClass != null) && (!targetClass.equals(ProfilesAndCompanies.class))) {
   throw new RuntimeException(StringUtil.concat(String.valueOf(ProfilesAndCompanies.class), " does not extends ", String.valueOf(targetClass)));
  }
  writer.writeInt(1, 130);
  if ((targetClass != null) && (targetClass.equals(ProfilesAndCompanies.class))) {
   targetClass = null;
  }
  if (targetClass == null)
  {
   if (profiles != null) {
    for (ProfileAndCompany profile : profiles) {
     writer.writeMessage(2, typed, typed ? ProfileAndCompany.class : null, profile);
    }
   }
   if (companies != null) {
    for (Company company : companies) {
     writer.writeMessage(3, typed, typed ? Company.class : null, company);
    }
   }
   // The flag is checked after both lists are written, so a null flag throws with every profile
   // and company already passed to the writer.
   if (publicSignUp == null) {
    throw new RequiredFieldException("ProfilesAndCompanies", "publicSignUp");
   }
   writer.writeBool(4, publicSignUp.booleanValue());
   return;
  }
 }
 
 @Override
 public final void printTo(TextWriter out, FieldFilter filter) {
  out.append("ProfilesAndCompanies{");
  if (filter.isCollapsed()) {
   out.append("..}");
   return;
  }
  TextFieldWriter tfw = new TextFieldWriter(out, filter);
  // The lists go through hideMessageList and appendMessageList with tags 2 and 3; only
  // publicSignUp carries the asterisk of a required field.
  tfw.appendMessageList("profiles", LogMasking.hideMessageList(profiles), 2);
  tfw.appendMessageList("companies", LogMasking.hideMessageList(companies), 3);
  tfw.appendValue("publicSignUp*", 4, LogMasking.mask(1, publicSignUp));
  out.append("}");
 }
 
 @Override
 public final String toString() {
  TextWriter out = new TextWriter();
  printTo(out, FieldFilter.DEFAULT);
  return out.toString();
 }
}
